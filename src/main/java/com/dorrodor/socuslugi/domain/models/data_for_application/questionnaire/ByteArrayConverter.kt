/*
 * NO_WRAP is used both ways, so the text stays on one line with no inserted breaks and decodes
 * back to the same bytes.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

import android.util.Base64
import androidx.room.TypeConverter

/**
 * Stores file bytes as Base64 text and reads them back; null stays null.
 */
class ByteArrayConverter {
    @TypeConverter
    fun fromByteArray(value: ByteArray?): String? = value?.let { Base64.encodeToString(it, Base64.NO_WRAP) }

    @TypeConverter
    fun toByteArray(value: String?): ByteArray? = value?.let { Base64.decode(it, Base64.NO_WRAP) }
}
