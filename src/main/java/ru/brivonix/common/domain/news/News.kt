/*
 * Room entity for a news feed item that also implements IFeed. Its type is fixed to
 * NewsContract.NEWS_TYPE and marked @Ignore, so it is never stored as a column.
 */
package ru.brivonix.common.domain.news

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

import ru.brivonix.common.domain.IFeed

@Entity(tableName = NewsContract.TABLE_NAME)
data class News(
    @PrimaryKey override val id: String,
    override val title: String?,
    val important: Boolean,
    override val subtitle: String,
    override val date: OffsetDateTime
) : IFeed {
    @Ignore
    override val type = NewsContract.NEWS_TYPE
}
