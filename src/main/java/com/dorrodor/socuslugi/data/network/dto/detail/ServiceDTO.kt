/*
 * Holds one service record as it arrives in JSON; Moshi codegen produces its adapter.
 */
package com.dorrodor.socuslugi.data.network.dto.detail

import com.dorrodor.socuslugi.data.network.dto.AttachmentDTO
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceDTO(
    val id: String,
    val title: String?,
    val serviceTypeId: String,
    val date: String,
    val status: String?,
    val statusId: Int,
    val division: String?,
    val decisions: List<DecisionDTO>?,
    val files: List<AttachmentDTO>?,
    val applications: List<String>?
) {
    companion object {
        /**
         * Being const, the value is inlined at compile time and is read as
         * ServiceDTO.WAITING_CLARIFICATION without an instance.
         */
        const val WAITING_CLARIFICATION = 24
    }
}
