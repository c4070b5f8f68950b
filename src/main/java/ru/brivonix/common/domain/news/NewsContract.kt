/*
 * Holds the feed type code that News reports and the name of its Room table.
 */
package ru.brivonix.common.domain.news

object NewsContract {
    const val NEWS_TYPE = 1000

    const val TABLE_NAME = "news"
}
