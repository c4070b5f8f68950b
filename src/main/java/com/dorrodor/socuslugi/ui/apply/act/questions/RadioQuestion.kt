/*
 * Shows one single-choice question as a scrolling list: the question title, its answer options as
 * radio rows, an optional hint, then one row for each entry from qwr.getAllDocuments(). The
 * composable keeps no state of its own. It reads everything from qwr and reports taps through the
 * v-callbacks, so the caller must update qwr before the selection or the document rows change.
 */
package com.dorrodor.socuslugi.ui.apply.act.questions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Answer
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.IQWAP
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.prepareText
import com.dorrodor.socuslugi.ui.apply.DocumentItem
import com.dorrodor.socuslugi.ui.apply.setDescription
import com.dorrodor.socuslugi.ui.compose.RadioButtonAndText
import com.dorrodor.socuslugi.ui.compose.toAnnotated

import java.util.UUID

import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.Subtitle

@Composable
fun RadioQuestion(
    modifier: Modifier = Modifier,
    qwr: IQWAP,
    vHelper: Boolean = true,
    vExpand: () -> Unit = {},
    vRemoveDocument: (answerId: UUID, documentTypeId: UUID) -> Unit = { _, _ -> },
    vAddDocument: (
        documentTypeId: UUID,
        name: String,
        isScanRequired: Boolean,
        questionId: UUID,
        answerId: UUID,
        id: UUID
    ) -> Unit = { _, _, _, _, _, _ -> },
    vSetAnswer: (Answer) -> Unit = {},
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 10.dp)
    ) {
        // The title, options and hint share one lazy item, so they scroll as one block above the
        // document rows.
        item {
            Subtitle(
                qwr.question.prepareText().toAnnotated(qwr.question.isRequired),
                modifier.clickable { vExpand() }
            )

            // An option shows as selected whenever its result is non-null, so the selection comes
            // only from qwr. A tap just hands that option's Answer to vSetAnswer.
            qwr.answers.forEach {
                RadioButtonAndText(
                    content = { Text(text = it.answer.text) },
                    selected = it.result != null,
                    onClick = { vSetAnswer(it.answer) }
                )
            }

            // The hint is shown by default and hidden only when the caller passes vHelper = false.
            if (vHelper) {
                Subtitle(
                    stringResource(R.string.helper_add_document).toAnnotated(true)
                )
            }
        }
        // The subtitle and delete action appear only once isDocAdded is true. A null citizens list
        // is passed on as an empty list.
        items(
            items = qwr.getAllDocuments()
        ) { doc ->
            DocumentItem(
                title = doc.documentType.name.toAnnotated(doc.documentType.isScanRequired),
                subtitleVisible = doc.isDocAdded,
                subtitle = setDescription(
                    doc.countDoc,
                    doc.citizens ?: mutableListOf()
                ),
                deletable = doc.isDocAdded,
                vDeleteDocument = {
                    vRemoveDocument(doc.answerId!!, doc.documentType.id)
                }
            ) {
                // Tapping the row sends the document type's data plus the question, answer and
                // result ids. The !! operators throw a NullPointerException if any of those ids is
                // null at tap time.
                vAddDocument(
                    doc.documentType.id,
                    doc.documentType.name,
                    doc.documentType.isScanRequired,
                    doc.questionId!!,
                    doc.answerId!!,
                    doc.resultId!!
                )
            }
        }
    }
}
