/*
 * Moshi's generated adapter parses one news attachment; id is required, while name and url may be
 * null.
 */
package ru.brivonix.common.data.network.dto.news

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsAttachmentDTO(

    val id: String,
    val name: String?,
    val url: String?,

    )
