/*
 * Building blocks for the documents list screen: a top bar, spacer items for the head and tail of
 * the list, a content-type function and a row builder, all passed as lambdas to a lazy list. The
 * row builder looks documents up by index in the list it was given. The lazy list's item count
 * must therefore match that list's size, because an index past its end makes documents[index]
 * throw. Every row reports one content type, so the lazy list can reuse any row's composition for
 * any other.
 */
package com.dorrodor.socuslugi.ui.documents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrodor.socuslugi.domain.models.documents.IDocumentItem

/**
 * Top bar of the documents screen: the "Документы" title and a back arrow that runs nBack.
 */
class DocumentsScreenTopBar(
    private val nBack: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The title and the arrow icon are fixed lambdas held elsewhere; only the click handler
        // nBack varies between instances.
        TopAppBar(
            title = ComposableSingletonsDocumentsFragmentKt.lambda_1,
            navigationIcon = {
                IconButton(onClick = nBack, content = ComposableSingletonsDocumentsFragmentKt.lambda_2)
            }
        )
    }
}

/**
 * Leading list item: a gap between the top bar and the first document.
 */
fun DocumentsScreenItem1(modifier: Modifier): @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = modifier.padding(4.dp))
}

/**
 * Trailing list item: a gap after the last document, so it can scroll clear of the screen edge.
 */
fun DocumentsScreenItem3(modifier: Modifier): @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = modifier.padding(16.dp))
}

/**
 * Content type of a document row; every document and act is drawn by the same row.
 */
object DocumentItemTypeDefault

/**
 * Content type of the list row at an index of documents: all rows share [type].
 */
class DocumentItemContentType(
    private val type: Any,
    documents: List<IDocumentItem>
) : (Int) -> Any? {

    /**
     * The index is ignored, so even an index past the end of the documents list yields the type
     * rather than throwing.
     */
    override fun invoke(index: Int): Any? = type
}

/**
 * Row of the document at an index: the fragment's DocumentItem with its title and subtitle; a tap
 * hands the document to nToDetail.
 */
fun DocumentItemContent(
    documents: List<IDocumentItem>,
    fragment: DocumentsFragment,
    nToDetail: (IDocumentItem) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val document = documents[index]
    fragment.DocumentItem(
        title = document.title.orEmpty(),
        subtitle = document.subtitle.orEmpty(),
        onClick = { nToDetail(document) }
    )
}

/**
 * Title of a document over its subtitle (number and date, or the act's contract).
 */
@Composable
fun DocumentItemText(
    title: String,
    subtitle: String
) {
    // The title in subtitle1 sits above the subtitle in body2, stacked with no gap between them.
    Column {
        Text(text = title, style = MaterialTheme.typography.subtitle1)
        Text(text = subtitle, style = MaterialTheme.typography.body2)
    }
}
