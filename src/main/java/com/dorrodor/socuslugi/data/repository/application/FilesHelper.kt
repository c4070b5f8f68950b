/*
 * Reads a content Uri through the injected ContentResolver, returning either its display name or
 * its bytes as unwrapped Base64.
 */
package com.dorrodor.socuslugi.data.repository.application

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import javax.inject.Inject

class FilesHelper @Inject constructor(
    private val contentResolver: ContentResolver
) {
    @SuppressLint("Range")
    fun getFileName(uri: Uri): String {
        // A missing cursor, a result with no rows or a null DISPLAY_NAME each give an empty
        // string.
        val cursor = contentResolver.query(uri, null, null, null, null, null) ?: return  ""
        return cursor.use {
            if (it.moveToFirst()) {
                it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            } else null
        } ?: ""
    }

    fun getFileData(uri: Uri): String? {
        // Returns null when no stream opens; otherwise the whole content is read into memory
        // before encoding.
        val stream = contentResolver.openInputStream(uri) ?: return null
        return stream.use { Base64.encodeToString(stream.readBytes(), Base64.NO_WRAP) }
    }
}
