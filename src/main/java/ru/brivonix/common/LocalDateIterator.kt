/*
 * Walks day by day from start to endInclusive, returning each date once and then ending; when
 * start is after the end it yields nothing. One instance is both the range and its one-shot
 * iterator.
 */
package ru.brivonix.common

import java.time.LocalDate
import java.util.NoSuchElementException
import kotlin.ranges.ClosedRange

class LocalDateIterator(
    override val start: LocalDate,
    override val endInclusive: LocalDate
) : ClosedRange<LocalDate>, Iterator<LocalDate> {
    private val finalElement = endInclusive
    private var hasNext = start <= endInclusive
    private var next = if (hasNext) start else finalElement
    override fun hasNext() = hasNext
    override fun next(): LocalDate {
        val result = next
        if (result == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else next = next.plusDays(1)
        return result
    }
}
