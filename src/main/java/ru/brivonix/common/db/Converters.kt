/*
 * Turns field types Room can't store directly into text and back. Date-times become ISO-8601
 * strings, and lists become JSON through one shared Moshi instance. The methods come in inverse
 * pairs, and each one passes a null value through as null.
 */
package ru.brivonix.common.db

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import ru.brivonix.common.data.network.adapters.LocalDateTimeAdapter
import ru.brivonix.common.data.network.adapters.UUIDAdapter
import ru.brivonix.common.domain.news.NewsAttachment

class Converters {

    /**
     * KotlinJsonAdapterFactory is added last, so the UUID and LocalDateTime adapters are tried
     * before its reflective fallback.
     */
    private val moshi = Moshi.Builder()
        .add(UUIDAdapter())
        .add(LocalDateTimeAdapter())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    @TypeConverter
    fun stringToOffsetDateTime(value: String?): OffsetDateTime? {
        // Throws DateTimeParseException on text without an offset, such as a plain local
        // date-time.
        return value?.let { OffsetDateTime.parse(value) }
    }

    @TypeConverter
    fun offsetDateTimeToString(date: OffsetDateTime?): String? {
        // ISO_OFFSET_DATE_TIME keeps the offset, so parsing the stored text gives back the same
        // offset.
        return date?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    @TypeConverter
    fun fromListIntJson(value: List<Int>?): String? =
        moshi.adapter<List<Int>>().let { adapter ->
            value?.let { adapter.toJson(it) }
        }

    @TypeConverter
    fun toListIntJson(value: String?): List<Int>? =
        moshi.adapter<List<Int>>().let { adapter ->
            value?.let { adapter.fromJson(it) }
        }

    @TypeConverter
    fun stringToLocalDateTime(date: String?): LocalDateTime? {
        // Expects text without an offset, matching the ISO_LOCAL_DATE_TIME format written below,
        // so values round-trip with no zone attached.
        return date?.let { LocalDateTime.parse(it) }
    }

    @TypeConverter
    fun localDateTimeToString(date: LocalDateTime?): String? {
        return date?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }

    @TypeConverter
    fun fromListStringJson(value: List<String>?): String? =
        moshi.adapter<List<String>>().let { adapter ->
            value?.let { adapter.toJson(it) }
        }

    @TypeConverter
    fun toListStringJson(value: String?): List<String>? =
        moshi.adapter<List<String>>().let { adapter ->
            value?.let { adapter.fromJson(it) }
        }

    @TypeConverter
    fun fromListNewsAttachmentJson(value: List<NewsAttachment>?): String? =
        moshi.adapter<List<NewsAttachment>>().let { adapter ->
            value?.let { adapter.toJson(it) }
        }

    @TypeConverter
    fun toListNewsAttachmentJson(value: String?): List<NewsAttachment>? =
        moshi.adapter<List<NewsAttachment>>().let { adapter ->
            value?.let { adapter.fromJson(it) }
        }
}
