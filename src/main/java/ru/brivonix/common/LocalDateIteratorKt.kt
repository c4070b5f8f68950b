/*
 * Collects every day between two dates into a list, then drops the first or last entry when that
 * bound is exclusive. Example: 1 to 3 March with lastInclusive false gives 1 and 2 March.
 */
@file:JvmName("LocalDateIteratorKt")

package ru.brivonix.common

import java.time.LocalDate
import kotlin.collections.removeFirstOrNull
import kotlin.collections.removeLastOrNull

fun getLocalDateRange(
    startDate: LocalDate,
    endDate: LocalDate,
    firstInclusive: Boolean = true,
    lastInclusive: Boolean = true
): List<LocalDate> {
    val listOfDays = mutableListOf<LocalDate>()

    for (day in LocalDateIterator(startDate, endDate)) {
        listOfDays.add(day)
    }

    if (!firstInclusive) listOfDays.removeFirstOrNull()
    if (!lastInclusive) listOfDays.removeLastOrNull()

    return listOfDays
}
