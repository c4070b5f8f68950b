/*
 * Renders a date question from a questionnaire: a tappable question header, a read-only field that
 * shows the current answer and opens a Material date picker, an optional helper line, and one row
 * per attached document. The composable holds no answer state of its own. The chosen date leaves
 * through onDateChosen as a formatted string, while expanding, showing the picker and removing
 * documents are all handed to the caller through callbacks.
 */
package com.dorrodor.socuslugi.ui.apply.act.questions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.android.material.datepicker.MaterialDatePicker
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.IQWAP
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.prepareText
import com.dorrodor.socuslugi.ui.apply.DocumentItem
import com.dorrodor.socuslugi.ui.apply.setDescription
import com.dorrodor.socuslugi.ui.compose.fields.ClickableTextField
import com.dorrodor.socuslugi.ui.compose.toAnnotated

import java.time.ZoneOffset
import java.util.UUID

import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.Subtitle
import ru.brivonix.common.toLocalDateTime
import ru.brivonix.common.toddMMYYYY

@Composable
fun DateQuestion(
    modifier: Modifier = Modifier,
    qwr: IQWAP,
    vHelper: Boolean = true,
    vExpand: () -> Unit = {},
    vRemoveDocument: (answerId: UUID, docId: UUID) -> Unit = { answerId, docId -> },
    vShowPicker: (picker: MaterialDatePicker<Long>, tag: String) -> Unit = { picker, s -> },
    onDateChosen: (date: String) -> Unit = { },
) {

    // remember keeps one picker and its listener across recompositions, so the listener keeps the
    // onDateChosen lambda captured on first composition.
    val pickerBirthday = remember {
        MaterialDatePicker.Builder.datePicker().setTitleText("Выберите дату").build().apply {

            // The selection arrives as epoch milliseconds at UTC midnight of the picked day, so it
            // is converted with ZoneOffset.UTC to keep that calendar day before toddMMYYYY formats
            // it.
            addOnPositiveButtonClickListener { time ->
                onDateChosen(time.toLocalDateTime(ZoneOffset.UTC).toddMMYYYY())
            }
        }
    }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 10.dp)
    ) {
        item {

            // The question text is bold only when the question is required, and a tap reports
            // expansion through vExpand.
            Subtitle(
                text = qwr.question.prepareText().toAnnotated(isBold = qwr.question.isRequired),
                modifier = modifier.clickable { vExpand() },
            )

            Spacer(modifier.padding(16.dp))

            // The field is empty until an answer text exists, and a tap passes the remembered
            // picker with tag "date" to the caller to display.
            ClickableTextField(
                value = qwr.result?.result?.answerText.orEmpty(),
                label = stringResource(R.string.date_birth),
                trailingIcon = {
                    Icon(imageVector = Icons.Default.DateRange, contentDescription = null)
                },
                action = { vShowPicker(pickerBirthday, "date") },
            )

            if (vHelper) {
                Subtitle(
                    text = stringResource(id = R.string.helper_add_document).toAnnotated(isBold = true),
                )
            }
        }

        // Subtitle and delete appear only once a document is added, a null citizens list becomes
        // empty, and delete passes the answer id plus document type id.
        items(qwr.getAllDocuments()) { p ->
            DocumentItem(
                title = p.documentType.name.toAnnotated(
                    isBold = p.documentType.isScanRequired
                ),
                subtitleVisible = p.isDocAdded,
                subtitle = setDescription(p.countDoc, p.citizens ?: mutableListOf()),
                deletable = p.isDocAdded,
                vDeleteDocument = { vRemoveDocument(p.answerId!!, p.documentType.id) }
            )
        }
    }
}
