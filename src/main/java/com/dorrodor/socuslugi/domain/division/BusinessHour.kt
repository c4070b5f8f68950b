/*
 * Holds one day's opening hours; begin, end and info may be null.
 */
package com.dorrodor.socuslugi.domain.division

data class BusinessHour(
    val day: Int,
    val begin: String?,
    val end: String?,
    val info: String?
)
