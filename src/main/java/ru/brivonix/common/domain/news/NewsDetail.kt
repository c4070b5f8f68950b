package ru.brivonix.common.domain.news

import java.time.LocalDateTime

/**
 * Uses LocalDateTime, unlike News, so no offset is kept; date may be null.
 */
data class NewsDetail(
    val id : String,
    val title : String?,
    val subtitle : String?,
    val date : LocalDateTime?,
    val important : Boolean,
    val author : String?,
    val text : String?,
    val cover : String?,
    val attachments : List<NewsAttachment>?
)
