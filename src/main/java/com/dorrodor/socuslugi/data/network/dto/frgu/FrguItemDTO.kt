/*
 * JSON shape of one node in a nested item tree; absent attrs or items default to empty lists.
 */
package com.dorrodor.socuslugi.data.network.dto.frgu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FrguItemDTO(
    val name: String?,
    val text: String?,
    val attrs: List<AttrDTO>? = listOf(),
    val isAttrsNumbered: Boolean,
    val props: List<PropDTO>?,
    val items: List<FrguItemDTO>? = listOf()
)
