/*
 * Shared helpers: dp-to-pixel conversion, parsing and formatting of dates and times, short
 * personal names, resource-or-text lookup, edit distance, word removal, and Result wrappers that
 * log failures through Timber.
 */
package ru.brivonix.common

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.UUID

import kotlin.math.min
import kotlin.math.roundToInt

import timber.log.Timber

/**
 * Uses the system display metrics rather than a Context's. For example, 8 at density 2.0 gives 16.
 */
fun Number.toPx(): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(), Resources.getSystem().displayMetrics
    ).roundToInt()

fun String.toUUID(): UUID = UUID.fromString(this)

fun OffsetDateTime.toddMMYYYYHHmm(): String =
    this.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))


fun LocalDateTime.toddMMYYYY(): String =
    this.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

fun LocalDate.toddMMYYYY(): String =
    this.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

fun LocalDateTime.toMMMMYYYY(): String {
    // The value is treated as local time at the device's current offset. It is then turned into a
    // Date and formatted as a standalone month name plus year in the Russian locale, or in the
    // default locale if the tag lookup throws.
    val zoneId = OffsetDateTime.now().offset
    val instant = Instant.ofEpochMilli(
        this.toInstant(
            zoneId
        ).toEpochMilli()
    )
    val milliseconds = instant.toEpochMilli()
    val date = Date(milliseconds)

    val locale = runCatching { Locale.forLanguageTag("ru") }
        .getOrElse { Locale.getDefault() }

    val dateTimeFormat = SimpleDateFormat("LLLL yyyy", locale).format(date)

    return dateTimeFormat
}

/**
 * Returns the start of the day at offset Z.
 */
fun LocalDate?.toOffsetDateTime(): OffsetDateTime =
    OffsetDateTime.of(
        this, LocalTime.MIN, ZoneOffset.UTC
    )

fun OffsetDateTime?.toddMMYYYY(): String? =
    this?.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

/**
 * A string with an offset keeps its wall-clock time and drops the offset. A string without one is
 * parsed as a plain local date-time.
 */
fun String.toLocalDateTime(): LocalDateTime =
    try {
        OffsetDateTime.parse(this).toLocalDateTime()
    } catch (e: Throwable) {
        LocalDateTime.parse(this)
    }

/**
 * The default is the offset in effect now, not the one at the instant itself.
 */
fun Long.toLocalDateTime(offset: ZoneOffset = OffsetDateTime.now().offset): LocalDateTime =
    LocalDateTime.from(Instant.ofEpochMilli(this).atZone(offset))

/**
 * Unlike toLocalDateTime, a string without an offset is read as UTC.
 */
fun String.toOffsetDateTime(): OffsetDateTime =
    try {
        OffsetDateTime.parse(this)
    } catch (e: Throwable) {
        OffsetDateTime.of(
            LocalDateTime.parse(this), ZoneOffset.UTC
        )
    }

/**
 * Builds the name from its non-blank parts, reduced to uppercase initials after the last name. For
 * example, ("Ab", "cd", "ef") gives "Ab C. E.". The trim drops the leading space when lastName is
 * blank.
 */
fun getShortName(lastName: String?, firstName: String?, middleName: String?): String {
    var name = ""
    if (!lastName.isNullOrBlank()) {
        name += lastName
    }
    if (!firstName.isNullOrBlank()) {
        name += " ${firstName.firstOrNull()?.toString()?.uppercase()}."
    }
    if (!middleName.isNullOrBlank()) {
        name += " ${middleName.firstOrNull()?.toString()?.uppercase()}."
    }
    return name.trim()
}

/**
 * A String is returned as is, an Int is read as a string resource id, and anything else yields an
 * empty string.
 */
fun Any.getString(context: Context): String = when (this) {
    is String -> this
    is Int -> context.getString(this)
    else -> ""
}

// Levenshtein edit distance between this string and other
fun String.getDistance(other: String): Int {
    // dp[i][j] is the distance between the first i characters of this and the first j of other.
    // Row and column zero hold the cost of inserting or deleting everything.
    val dp = Array(this.length + 1) { Array(other.length + 1) { 0 } }

    return this
        .run {
            for (i in 0..length) {
                dp[i][0] = i
            }
            for (i in 0..other.length) {
                dp[0][i] = i
            }
            for (i in 1..length) {
                for (j in 1..other.length) {
                    if (this[i - 1] == other[j - 1]) {
                        dp[i][j] = dp[i - 1][j - 1]
                    } else {
                        // Adds 1 to the cheapest of deletion, insertion or substitution. For
                        // example, "cat" against "cut" gives 1.
                        dp[i][j] = min(min(dp[i - 1][j], dp[i][j - 1]), dp[i - 1][j - 1]) + 1
                    }
                }
            }
            dp[length][other.length]
        }
}

fun OffsetDateTime.toIsoOffsetDateTimeString(): String = this.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

fun LocalDateTime.toIsoDateTimeString(): String = this.format(DateTimeFormatter.ISO_DATE_TIME)

/**
 * Removes each word, ignoring case and also inside longer words, in list order, then trims the
 * ends. For example, "Big red car" with ["red"] gives "Big  car", keeping the double space.
 */
fun String.removeWords(words: List<String>): String =
    this.let {
        var text = this

        words.forEach { word ->
            text = text.replace(word, "", true)
        }

        text.trim()
    }

/**
 * Passes the receiver to block. Any Throwable is logged with its stack trace at error level and
 * returned as a failure.
 */
fun <T, R> T.runCatchingLogged(
    block: (T) -> R
): Result<R> =
    try {
        Result.success(block(this))
    } catch (e: Throwable) {
        Timber.e(e.stackTraceToString())
        Result.failure(e)
    }

/**
 * Being inline, a return inside block leaves the caller directly and skips the Result.
 */
inline fun <R> runCatchingLogged(block: () -> R): Result<R> {
    return try {
        Result.success(block())
    } catch (e: Throwable) {
        Timber.e(e.stackTraceToString())
        Result.failure(e)
    }
}

/**
 * Each date present adds a labeled dd.MM.yyyy part. Both null gives an empty string, and only end
 * gives a text starting with "по".
 */
fun printPeriod(
    start: LocalDateTime?,
    end: LocalDateTime?,
) = ("" +
        "${start?.let { " c ${it.toddMMYYYY()}" } ?: ""}" +
        "${end?.let { " по ${it.toddMMYYYY()}" } ?: ""}")
    .trim()
