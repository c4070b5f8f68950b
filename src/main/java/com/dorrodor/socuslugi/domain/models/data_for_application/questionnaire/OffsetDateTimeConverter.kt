/*
 * Both directions go through shared extension functions, so stored text must be in the form
 * toIsoOffsetDateTimeString writes and toOffsetDateTime parses; null passes through untouched.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

import androidx.room.TypeConverter
import com.dorrodor.socuslugi.data.utils.toOffsetDateTime
import java.time.OffsetDateTime
import ru.brivonix.common.toIsoOffsetDateTimeString

/**
 * Stores the date an act file was taken as ISO offset text, the same form Converters writes.
 */
class OffsetDateTimeConverter {
    @TypeConverter
    fun stringToOffsetDateTime(value: String?): OffsetDateTime? = value?.toOffsetDateTime()

    @TypeConverter
    fun offsetDateTimeToString(date: OffsetDateTime?): String? = date?.toIsoOffsetDateTimeString()
}
