/*
 * Builds the download address of a data API file and queues it with the system DownloadManager.
 * The user's access token goes to FileUtils along with the request.
 */
package com.dorrodor.socuslugi.data.repository

import android.app.DownloadManager
import com.dorrodor.socuslugi.data.network.api.DataApi
import javax.inject.Inject
import ru.brivonix.common.FileUtils
import ru.brivonix.common.data.repositories.CPreferenceRepository

/**
 * Hands a file of the data API to the system DownloadManager, which saves it to Downloads under
 * its name.
 */
class DownloadRepository @Inject constructor(
    private val downloadManager: DownloadManager,
    private val preferenceRepository: CPreferenceRepository,
    private val fileUtils: FileUtils
) {

    /**
     * The file is asked for at the API base URL with the user's token; returns the download id.
     */
    fun downloadFile(name: String, fileId: String): Long {
        // Plain concatenation adds no separators, so apiBaseUrl and GET_FILE must supply their
        // own.
        val url = "${preferenceRepository.apiBaseUrl}${DataApi.GET_FILE}$fileId"
        return downloadManager.enqueue(fileUtils.getRequest(name, url, preferenceRepository.accessToken))
    }
}
