/*
 * Holds the regions table name, which the Region entity annotation reads as a compile-time
 * constant.
 */
package ru.brivonix.common.domain.region

@Suppress("ConstPropertyName")
object RegionContract {
    const val TABLE_NAME = "regions"
}
