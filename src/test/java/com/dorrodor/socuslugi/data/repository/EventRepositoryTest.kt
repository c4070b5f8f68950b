/*
 * Loads the feed through EventRepository and checks that it is stored and emitted by eventFlow. It
 * then switches the fixture offline and checks that even a refresh falls back to the stored
 * events, grouped by type.
 */
package com.dorrodor.socuslugi.data.repository

import com.dorrodor.socuslugi.domain.models.Event
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventRepositoryTest {
    private val f = RepositoryFixture()
    private val repository = EventRepository(f.apiFactory, f.db, f.db.eventDao(), f.appRepository, f.timestamps)

    @After
    fun close() = f.close()

    @Test
    fun eventsLoadFromTheServerAreStoredAndReadBackByType() = runBlocking {
        // The server's feed holds eight events. The same list must then be the first value of
        // eventFlow, which shows that it was written to the database.
        val loaded = repository.loadEvents(isRefresh = false)
        assertEquals(8, loaded.size)
        assertEquals(loaded, repository.eventFlow.first())

        // offline even a refresh reads the stored events
        f.setOnline(false)
        val stored = repository.loadEvents(isRefresh = true).groupBy { it.type }
        assertEquals(listOf("Ежемесячная выплата на ребёнка"), stored[Event.PAYMENT_TYPE]?.map { it.title })
        // The stored feed holds two service events.
        assertEquals(2, stored[Event.SERVICE_TYPE]?.size)
        // Stored events must cover exactly the type values 1 to 6.
        assertEquals(setOf(1, 2, 3, 4, 5, 6), stored.keys)
    }
}
