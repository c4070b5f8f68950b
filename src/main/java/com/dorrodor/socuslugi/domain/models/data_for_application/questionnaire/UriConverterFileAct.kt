/*
 * Round-trips through toString and Uri.parse, so the column holds exactly the text form of the
 * Uri.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

import android.net.Uri
import androidx.room.TypeConverter

/**
 * Stores the Uri of an act file as its string form; null stays null.
 */
class UriConverterFileAct {
    @TypeConverter
    fun fromStringToUri(value: String?): Uri? = value?.let { Uri.parse(it) }

    @TypeConverter
    fun toStringFromUri(value: Uri?): String? = value?.toString()
}
