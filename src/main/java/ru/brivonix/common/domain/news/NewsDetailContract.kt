/*
 * Names the Room table where NewsDetail rows are stored.
 */
package ru.brivonix.common.domain.news

object NewsDetailContract {
    const val TABLE_NAME = "news_detail"
}
