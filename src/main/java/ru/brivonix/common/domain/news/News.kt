package ru.brivonix.common.domain.news

import java.time.OffsetDateTime

import ru.brivonix.common.domain.IFeed

data class News(
    override val id: String,
    override val title: String?,
    val important: Boolean,
    override val subtitle: String,
    override val date: OffsetDateTime
) : IFeed {
    /**
     * Fixed for every News, so feed items are told apart by this code.
     */
    override val type = NewsContract.NEWS_TYPE
}
