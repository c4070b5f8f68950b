/*
 * Shows one multiple-choice question as a scrolling list: a header item with the question text,
 * one checkbox per answer and an optional hint, then one row per document from
 * qwr.getAllDocuments(). It keeps no state of its own. Each checkbox's state is read from qwr, and
 * every tap is passed up through a callback, so the display only changes after the caller updates
 * qwr and this recomposes.
 */
package com.dorrodor.socuslugi.ui.apply.act.questions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Answer
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.IQWAP
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.prepareText
import com.dorrodor.socuslugi.ui.apply.DocumentItem
import com.dorrodor.socuslugi.ui.apply.setDescription
import com.dorrodor.socuslugi.ui.compose.toAnnotated
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.ContentWithIcon
import ru.brivonix.common.compose.Subtitle
import java.util.UUID

/**
 * Every callback defaults to a no-op, so a caller can leave out the actions it does not handle.
 */
@Composable
fun CheckQuestion(
    modifier: Modifier = Modifier,
    qwr: IQWAP,
    vHelper: Boolean= true,
    vExpand: () -> Unit = {},
    vRemoveDocument: (UUID, UUID) -> Unit = {_,_->},
    vAddDocument: (UUID, String,Boolean,UUID,UUID, UUID) -> Unit = {_, _ ,_,_,_,_->},
    vAnswerCheckBox: (Answer) -> Unit = {},
    vRemoveAnswer: (Answer) -> Unit = {},
) {

    LazyColumn(modifier
        .fillMaxSize()
        .padding(horizontal = 20.dp, vertical = 10.dp)) {
        // The title, all the answers and the hint sit in one lazy item and are built together,
        // while each document gets its own item below.
        item {
            val question = qwr.question
            val text = question.prepareText()
            // The question's isRequired flag is passed to toAnnotated with the text, and tapping
            // the title calls vExpand.
            Subtitle(text = text.toAnnotated(question.isRequired),modifier.clickable { vExpand() } )
            // A box is checked exactly when that answer has a non-null result. Ticking it calls
            // vAnswerCheckBox and unticking calls vRemoveAnswer, so the box stays as it is until
            // the caller sets or clears that result.
            qwr.answers.forEach { result ->
                ContentWithIcon(
                    endIcon={
                        Checkbox(
                            checked= result.result!=null,
                            onCheckedChange = {
                                if (it)
                                    vAnswerCheckBox(result.answer)
                                else
                                    vRemoveAnswer(result.answer)
                            },
                            modifier = modifier.testTag(result.answer.text),
                            colors = CheckboxDefaults.colors(checkedColor = MaterialTheme.colors.primary),
                        )
                    },
                    content = {
                        Text(text = result.answer.text ,
                            modifier =  modifier.padding(16.dp),
                            style = MaterialTheme.typography.body1,
                        )
                    }
                )
            }

            // vHelper defaults to true, so the hint shows unless the caller turns it off.
            if (vHelper)
                Subtitle(stringResource(R.string.helper_add_document).toAnnotated(true))
        }

        // A document's subtitle and delete action appear only once isDocAdded is true, and a null
        // citizens list is passed on as an empty list. Tapping delete needs a non-null answerId,
        // and tapping add needs non-null questionId, answerId and resultId, or the !! throws.
        val allDocuments = qwr.getAllDocuments()
        items(allDocuments) { item ->
                DocumentItem(
                    title = item.documentType.name.toAnnotated(item.documentType.isScanRequired),
                    subtitleVisible = item.isDocAdded,
                    subtitle = setDescription(item.countDoc, item.citizens ?: mutableListOf()),
                    deletable = item.isDocAdded,
                    vDeleteDocument = { vRemoveDocument(item.answerId!!,item.documentType.id)},
                    nToAddDocument = {
                        vAddDocument(
                            item.documentType.id,
                            item.documentType.name,
                            item.documentType.isScanRequired,
                            item.questionId!!,
                            item.answerId!!,
                            item.resultId!!
                        ) }
                )

        }
    }
}
