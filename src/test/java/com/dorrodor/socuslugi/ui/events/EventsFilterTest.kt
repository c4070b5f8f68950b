/*
 * Checks the events feed filter held in EventsViewModel.ViewState. With no selection every event
 * passes. R.string.services keeps types 2 and 4, and R.string.payments keeps type 1. Events come
 * straight from EventRepository.loadEvents(false) against the fixture, and filteredList is read
 * from ViewState copies without any view model.
 */
package com.dorrodor.socuslugi.ui.events

import com.dorrodor.socuslugi.data.repository.EventRepository
import com.dorrodor.socuslugi.data.repository.RepositoryFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dorrodor.soft.socuslugi.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventsFilterTest {

    private val f = RepositoryFixture()

    @After
    fun close() = f.close()

    @Test
    fun feedFilterKeepsOnlyTheChosenEventTypes() {
        val events = runBlocking {
            EventRepository(f.apiFactory, f.db, f.db.eventDao(), f.appRepository, f.timestamps).loadEvents(false)
        }
        val all = EventsViewModel.ViewState(events = events, isLoad = false)
        // A ViewState with no selected value must pass every event through.
        assertEquals(events.size, all.filteredList.size)

        val services = all.copy(selected = R.string.services)
        assertTrue(services.filteredList.isNotEmpty())
        assertTrue(services.filteredList.all { it.type == 2 || it.type == 4 })
        // Comparing counts as well as the all() check makes sure no event of those types is
        // dropped by the filter.
        assertEquals(events.count { it.type == 2 || it.type == 4 }, services.filteredList.size)

        val payments = all.copy(selected = R.string.payments).filteredList
        assertTrue(payments.all { it.type == 1 })
        // The payments filter is checked the same way: every kept event has type 1 and none of
        // type 1 is missing.
        assertEquals(events.count { it.type == 1 }, payments.size)
    }
}
