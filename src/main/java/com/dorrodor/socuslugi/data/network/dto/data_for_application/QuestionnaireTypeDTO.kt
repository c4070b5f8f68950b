/*
 * Questionnaire type read from JSON; every property has a default, so missing keys give an empty
 * id, null strings or -1.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireTypeDTO(
    val id: String = "",
    val name: String? = null,
    val documentOwner: Int = -1,
    val documentTypeId: String? = null,
) {
    /**
     * Integer codes 0 to 6; none equals the -1 default.
     */
    companion object {
        const val NO_SET = 0
        const val APPLICANT = 1
        const val MEMBER_OF_GROUP = 2
        const val CITIZEN_BASIS = 3
        const val PARENT = 4
        const val CHILD = 5
        const val SPOUSE = 6
    }
}
