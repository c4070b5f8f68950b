/*
 * Renders one attached-document row of a lazy list by index, turning a CitizenAndDocument into the
 * title, description and delete action of a DocumentItem.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorrodor.socuslugi.domain.models.CitizenAndDocument
import com.dorrodor.socuslugi.ui.apply.DocumentItem
import com.dorrodor.socuslugi.ui.apply.setDescription
import com.dorrodor.socuslugi.ui.compose.toAnnotated
import java.util.UUID

class DocumentItemContent(
    private val items: List<CitizenAndDocument>,
    private val onDeleteDocument: (docTypeId: UUID) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // The index comes from the lazy list and must lie within items, or the lookup throws.
        val document = items[p2]
        // isDocAdded controls both whether the subtitle shows and whether the row can be deleted.
        // Null citizens are replaced by an empty list, and delete passes the document type id
        // rather than the row index.
        DocumentItem(
            title = document.documentType.name.toAnnotated(document.documentType.isScanRequired),
            subtitleVisible = document.isDocAdded,
            subtitle = setDescription(document.countDoc, document.citizens ?: mutableListOf()),
            deletable = document.isDocAdded,
            vDeleteDocument = { onDeleteDocument(document.documentType.id) }
        )
    }
}
