/*
 * Loads the region list from the server without refresh. It checks that Тверская область has
 * exactly one server, whose apiUrl is the server's api/1/ address, and that the region DAO then
 * holds the same set of region names.
 */
package ru.brivonix.common.data.repositories

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.brivonix.common.CommonLayers
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CRegionRepositoryTest {

    private val app = CommonLayers(StubServer.start(0))

    @After
    fun tearDown() = app.close()

    @Test
    fun regionListLoadsFromTheServerAndIsStored() {
        val loaded = runBlocking { app.regions.loadRegions(isRefresh = false) }.getOrThrow()
        val tver = loaded.single { it.region.name == "Тверская область" }
        assertEquals(listOf(app.server.baseUrl() + "api/1/"), tver.servers.map { it.apiUrl })
        val stored = app.database.regionDao().getRegionsWithServers()
        // Both sides are sorted because the stored order need not match the loaded order.
        assertEquals(loaded.map { it.region.name }.sorted(), stored.map { it.region.name }.sorted())
    }
}
