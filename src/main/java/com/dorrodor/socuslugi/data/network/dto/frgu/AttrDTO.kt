/*
 * Moshi-serialized record holding one optional name read from JSON.
 */
package com.dorrodor.socuslugi.data.network.dto.frgu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttrDTO(
    val name: String?
)
