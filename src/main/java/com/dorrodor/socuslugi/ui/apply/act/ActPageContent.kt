/*
 * Chooses the question composable for one pager index from ViewState.prepare and fills it. Each
 * question type receives only the callbacks it uses. The text-like types get the text setter, and
 * the date type also gets the picker. The check and radio types get document adding plus their own
 * answer setters.
 */
package com.dorrodor.socuslugi.ui.apply.act

import androidx.compose.runtime.Composable
import com.google.android.material.datepicker.MaterialDatePicker
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Answer
import com.dorrodor.socuslugi.ui.apply.act.questions.CheckQuestion
import com.dorrodor.socuslugi.ui.apply.act.questions.DateQuestion
import com.dorrodor.socuslugi.ui.apply.act.questions.RadioQuestion
import com.dorrodor.socuslugi.ui.apply.act.questions.TextQuestion
import java.util.UUID

/**
 * One page of the questionnaire pager: the question at that index of the steps shown so far, drawn
 * by its type. The type codes are the ones Answer.typeQ maps to (2 text, 4 date, 5 number,
 * 6 currency); a question of type 3 takes several answers, any other one answer.
 */
@Suppress("LongParameterList")
@Composable
internal fun ActPageContent(
    page: Int,
    s: ActViewModel.ViewState,
    vExpand: () -> Unit,
    vRemoveDocument: (UUID, UUID) -> Unit,
    vAddDocument: (UUID, String, Boolean, UUID, UUID, UUID) -> Unit,
    vSetAnswer: (Answer) -> Unit,
    vShowPicker: (MaterialDatePicker<Long>, String) -> Unit,
    vAnswerText: (String) -> Unit,
    vAnswerCheckBox: (Answer) -> Unit,
    vRemoveAnswer: (Answer) -> Unit,
) {
    // An index past the end of prepare draws an empty page instead of throwing; for example, page
    // 5 when only five steps (0 to 4) are prepared.
    val qwr = s.prepare.getOrNull(page) ?: return
    // True whenever getAllDocuments returns anything, and passed as the helper flag to every
    // question view.
    val helper = qwr.getAllDocuments().isNotEmpty()
    when (qwr.question.typeQ) {
        2, 5, 6 -> TextQuestion(
            qwr = qwr,
            isHelper = helper,
            onExpand = vExpand,
            onRemoveDocument = vRemoveDocument,
            onAnswerText = vAnswerText,
        )
        // The chosen date comes back through the text setter, so a date answer reaches the view
        // model as a string, the same way typed text does.
        4 -> DateQuestion(
            qwr = qwr,
            vHelper = helper,
            vExpand = vExpand,
            vRemoveDocument = vRemoveDocument,
            vShowPicker = vShowPicker,
            onDateChosen = vAnswerText,
        )
        3 -> CheckQuestion(
            qwr = qwr,
            vHelper = helper,
            vExpand = vExpand,
            vRemoveDocument = vRemoveDocument,
            vAddDocument = vAddDocument,
            vAnswerCheckBox = vAnswerCheckBox,
            vRemoveAnswer = vRemoveAnswer,
        )
        else -> RadioQuestion(
            qwr = qwr,
            vHelper = helper,
            vExpand = vExpand,
            vRemoveDocument = vRemoveDocument,
            vAddDocument = vAddDocument,
            vSetAnswer = vSetAnswer,
        )
    }
}
