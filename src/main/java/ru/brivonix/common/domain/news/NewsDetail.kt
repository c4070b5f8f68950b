/*
 * Room entity holding the full content of one news item, keyed by a string id. Unlike News, most
 * fields are nullable, and the date is a LocalDateTime with no offset.
 */
package ru.brivonix.common.domain.news

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity(tableName = NewsDetailContract.TABLE_NAME)
data class NewsDetail(
    @PrimaryKey val id : String,
    val title : String?,
    val subtitle : String?,
    val date : LocalDateTime?,
    val important : Boolean,
    val author : String?,
    val text : String?,
    val cover : String?,
    val attachments : List<NewsAttachment>?
)
