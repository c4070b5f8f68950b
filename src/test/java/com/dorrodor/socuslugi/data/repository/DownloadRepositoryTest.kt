/*
 * Checks the request that DownloadRepository hands to Android's DownloadManager. Robolectric's
 * shadow records each enqueued request, so the test reads its URI, destination and headers back by
 * the returned id. The URI is the data API base from the fixture's preferences plus the file path.
 * The destination is the public Downloads directory under the given name. The Authorization
 * header, replayed with OkHttp, must fetch the file's bytes from the StubServer.
 */
package com.dorrodor.socuslugi.data.repository

import android.os.Environment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.brivonix.common.FileUtils
import ru.brivonix.common.di.AppModule

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadRepositoryTest {
    private val f = RepositoryFixture()
    /**
     * The DownloadManager is obtained from AppModule, the same way the app obtains it.
     */
    private val downloadManager = AppModule.provideDownloadManager(f.context)
    private val repository = DownloadRepository(downloadManager, f.preferences, FileUtils())

    @After
    fun close() = f.close()

    @Test
    fun aFileIsAskedForAtTheDataApiWithTheTokenAndSavedToDownloadsUnderItsName() {
        val id = repository.downloadFile("Решение.pdf", "f0000000-0000-4000-8000-000000000001")

        // The outer shadowOf exposes the recorded request by id. The inner one exposes that
        // request's URI, destination and headers.
        val request = shadowOf(shadowOf(downloadManager).getRequest(id))
        // The api/1/ base comes from the API_BASE_URL that RepositoryFixture writes into the auth
        // preferences.
        val url = f.server.baseUrl() + "api/1/mobile/api/v2/files/f0000000-0000-4000-8000-000000000001"
        assertEquals(url, request.uri.toString())
        assertEquals(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).resolve("Решение.pdf").path,
            request.destination.path
        )
        // Exactly one Authorization header must be present; its value is reused for the direct
        // fetch below.
        val header = request.requestHeaders.single { it.first == "Authorization" }.second
        // the address and header it was given serve the file's bytes
        val body = OkHttpClient().newCall(Request.Builder().url(url).header("Authorization", header).build())
            .execute().use { it.body!!.string() }
        assertEquals("%PDF-1.4\n% Документ-заглушка\n", body)

        // a name without an extension is saved as it is
        val plain = repository.downloadFile("Справка", "f0000000-0000-4000-8000-000000000001")
        // The last path segment is the bare name, so no extension is added to a name that has
        // none.
        assertEquals("Справка", shadowOf(shadowOf(downloadManager).getRequest(plain)).destination.lastPathSegment)
    }
}
