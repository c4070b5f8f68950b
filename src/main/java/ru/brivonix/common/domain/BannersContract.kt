/*
 * Holds the Room table name that the Banner entity annotation refers to.
 */
package ru.brivonix.common.domain

object BannersContract {
    const val TABLE_NAME = "banners"
}
