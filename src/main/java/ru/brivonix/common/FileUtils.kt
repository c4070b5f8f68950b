/*
 * Builds DownloadManager requests that save a URL into the public Downloads folder under a
 * shortened, slash-free file name, with a MIME type picked from the extension and an optional
 * bearer token header. getRequest passes the name through safeFileName for the destination and
 * title, and through getMimeType for the type.
 */
package ru.brivonix.common

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import javax.inject.Inject
import kotlin.text.substringAfterLast

class FileUtils @Inject constructor() {

    /**
     * Replaced with "_" after truncation; ".." shrinks and "/" keeps the length, so the byte limit
     * still holds.
     */
    private val badCharacters = arrayOf("..", "/")

    private fun String.getExt() = substringAfterLast('.', "")

    private fun getMimeType(name: String): String {
        val ext = name.getExt()

        return when {
            ext == "pdf" -> {"application/pdf"}
            ext == "jpg" -> {"image/*"}
            else -> {"*/*"}
        }
    }

    // Truncates the base name so that base name, dot and extension fit into 252 bytes
    private fun safeFileName(name: String): String {
        val reqLen = 252
        val ext = name.getExt()
        // Includes the dot; with no extension this is 0 and no dot is appended.
        val extLen = if (ext.isEmpty()) 0 else ext.encodeToByteArray().size + 1
        val maxFileName = reqLen - extLen
        // Example: "report.pdf" gives extLen 4, maxFileName 248 and fileLen 6, so the first 6
        // bytes "report" are kept and ".pdf" is re-appended.
        val fileLen = name.encodeToByteArray().size - extLen

        val clearName = name.encodeToByteArray()
            .sliceArray(0 until fileLen.coerceAtMost(maxFileName))
            .decodeToString() + (if (ext.isEmpty()) "" else ".$ext")

        return badCharacters.fold(clearName) { acc, s -> acc.replace(s, "_") }
    }

    fun getRequest(name: String, url: String, token: String?): DownloadManager.Request {
        val rName = safeFileName(name)
        val request = DownloadManager
            .Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, rName)
            .setTitle(rName)
            .setDescription("Downloading")
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
            .setMimeType(getMimeType(name))
        token?.let { request.addRequestHeader("Authorization", "Bearer $token") }
        return request
    }
}
