/*
 * Shows one text question as a scrolling list: a header with the question title, an answer field
 * and an optional helper line, then one row per document attached to the question. The typed text
 * lives in local state that starts from any saved answer. Each edit updates that state and is
 * passed to onAnswerText. Tapping the title calls onExpand, and deleting a document row reports
 * the answer id and document type id through onRemoveDocument.
 */
package com.dorrodor.socuslugi.ui.apply.act.questions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.IQWAP
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.prepareText
import com.dorrodor.socuslugi.ui.apply.DocumentItem
import com.dorrodor.socuslugi.ui.apply.setDescription
import com.dorrodor.socuslugi.ui.compose.fields.ClearedTextField
import com.dorrodor.socuslugi.ui.compose.toAnnotated
import ru.brivonix.common.compose.Subtitle
import java.util.UUID

@Composable
fun TextQuestion(
    modifier: Modifier = Modifier,
    qwr: IQWAP,
    isHelper: Boolean = true,
    onExpand: () -> Unit = {},
    onRemoveDocument: (UUID, UUID) -> Unit = { _, _ -> },
    onAnswerText: (String) -> Unit = {},
) {
    // The state is remembered without keys, so it is seeded once, with an empty string if there is
    // no saved answer. A later recomposition with different saved text keeps what the user typed.
    val answer = remember {
        mutableStateOf(qwr.result?.result?.answerText.orEmpty())
    }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 10.dp),
    ) {
        // The title, field and helper form one list item, so they scroll together above the
        // document rows.
        item {
            Subtitle(
                text = qwr.question.prepareText().toAnnotated(qwr.question.isRequired),
                modifier = modifier.clickable { onExpand.invoke() }
            )
            Spacer(modifier.padding(16.dp))
            // On each edit the local state changes first, so the field shows the new text, and
            // then the text is forwarded. The hint and the keyboard depend on typeQ in the same
            // way: 5 gives number, 6 gives decimal, anything else gives text.
            ClearedTextField(
                value = answer.value,
                hint = when (qwr.question.typeQ) {
                    5 -> stringResource(ru.dorrodor.soft.socuslugi.R.string.enter_number)
                    6 -> stringResource(ru.dorrodor.soft.socuslugi.R.string.enter_decimal)
                    else -> stringResource(ru.dorrodor.soft.socuslugi.R.string.enter_text)
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = when (qwr.question.typeQ) {
                        5 -> KeyboardType.Number
                        6 -> KeyboardType.Decimal
                        else -> KeyboardType.Text
                    }
                ),
                onValueChanged = {
                    answer.value = it
                    onAnswerText(it)
                },
            )

            // isHelper defaults to true, so the helper line shows unless the caller turns it off.
            if(isHelper) {
                Subtitle(
                    text = stringResource(ru.dorrodor.soft.socuslugi.R.string.helper_add_document).toAnnotated(true),
                )
            }
        }

        // The description and the delete action appear only for documents with isDocAdded set. A
        // null citizens list is shown as an empty list.
        items(qwr.getAllDocuments()) {
            DocumentItem(
                title = it.documentType.name.toAnnotated(it.documentType.isScanRequired),
                subtitle = setDescription(
                    number = it.countDoc,
                    citizens = it.citizens ?: mutableListOf()
                ),
                subtitleVisible = it.isDocAdded,
                deletable = it.isDocAdded,
                vDeleteDocument = { onRemoveDocument(it.answerId!!, it.documentType.id) },
            )
        }
    }
}
