/*
 * Checks that the documents view model merges the server's documents and acts into one list, with
 * the right kind for each item and the oldest first. An ActRepository and a DocumentRepository
 * built on RepositoryFixture feed DocumentsViewModel. The test pumps the main looper until the
 * list is no longer empty, then compares ids and kinds with the server's "documents" and "acts"
 * collections.
 */
package com.dorrodor.socuslugi.ui.documents

import android.os.Looper
import com.dorrodor.socuslugi.data.repository.ActRepository
import com.dorrodor.socuslugi.data.repository.DocumentRepository
import com.dorrodor.socuslugi.data.repository.RepositoryFixture
import com.dorrodor.socuslugi.domain.models.act.ActContract
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.brivonix.common.data.repositories.CSupportRepository
import ru.brivonix.common.di.ServiceModule
import ru.dorrodor.base.actions.ActivitySender
import ru.dorrodor.base.actions.BaseUseCases

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DocumentsViewModelTest {
    private val f = RepositoryFixture()

    @After
    fun close() = f.close()

    @Test
    fun theServersDocumentsAndActsListWithTheirKindsOldestFirst() {
        val useCases = BaseUseCases(
            CSupportRepository(f.preferences, ServiceModule.provideAppInfo(f.context, f.context.packageManager)),
            f.appRepository, ActivitySender(), Dispatchers.Default, Dispatchers.IO
        )
        val viewModel = DocumentsViewModel(
            ActRepository(f.apiFactory, f.db, f.db.actDao(), f.appRepository, f.timestamps),
            DocumentRepository(f.apiFactory, f.db, f.db.documentDao(), f.appRepository, f.timestamps),
            DocumentsViewModel.ViewState(), useCases
        )
        // This is an inline copy of the looper-pumping wait used elsewhere. It stops at the first
        // non-empty state and fails after 30 s with "no documents".
        val deadline = System.currentTimeMillis() + 30_000
        while (viewModel.uiState.value.isEmpty) {
            check(System.currentTimeMillis() < deadline) { "no documents" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The kind (typeId) picks the detail screen a tap opens; acts all have the act kind.
        @Suppress("UNCHECKED_CAST")
        val expected = (f.server.data("documents") as List<Map<String, Any?>>)
            .associate { UUID.fromString(it["id"] as String) to UUID.fromString(it["typeId"] as String) } +
            (f.server.data("acts") as List<Map<String, Any?>>)
                .associate { UUID.fromString(it["id"] as String) to ActContract.ITEM_ACT_TYPE }
        val documents = viewModel.uiState.value.documents
        // Map equality ignores order but requires exactly the same keys and values, so both a
        // missing item and an extra item fail the test.
        assertEquals(expected, documents.associate { it.id to it.typeId })
        // Compares the shown order with the same dates sorted by the natural order of sDate, which
        // requires an ascending list.
        assertEquals(documents.map { it.sDate }.sorted(), documents.map { it.sDate })
    }
}
