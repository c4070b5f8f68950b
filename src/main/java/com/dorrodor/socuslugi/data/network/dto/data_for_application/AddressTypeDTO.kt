/*
 * Holds an id and text pair read from JSON, printed as its text.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressTypeDTO(
    val id: Int?,
    val text: String?,
) {
    /**
     * A null text prints as an empty string.
     */
    override fun toString(): String = text ?: ""
    
    companion object {
        const val RUSSIA_ID = 180
    }
}
