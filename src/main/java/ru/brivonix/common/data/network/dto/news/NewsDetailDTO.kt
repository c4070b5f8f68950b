/*
 * Moshi-parsed full news article: the summary fields plus author, text, cover and a nullable list
 * of NewsAttachmentDTO items.
 */
package ru.brivonix.common.data.network.dto.news

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsDetailDTO(

    val id: String?,
    val title: String?,
    val subtitle: String?,
    val date: String?,
    val important: Boolean?,
    val author: String?,
    val text: String?,
    val cover: String?,
    val attachments: List<NewsAttachmentDTO>?,

    )
