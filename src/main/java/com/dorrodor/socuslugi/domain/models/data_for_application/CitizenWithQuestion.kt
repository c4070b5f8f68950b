/*
 * Pairs a citizen with questionnaire answers and derives from them whether the form is valid and
 * whether an icon is shown.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionWithResult

data class CitizenWithQuestion(
    val citizen: Citizen,
    val questions: List<QuestionWithResult>
) {
    /**
     * Only required top-level questions (null parentId) need a result; an empty list counts as
     * valid.
     */
    val isValid: Boolean = questions.all {
        if (it.question.isRequired && it.question.parentId == null) {
            it.result != null
        } else {
            true
        }
    }

    private val isResultNeed = questions.any { it.question.isRequired && it.question.parentId == null }
    private val isNotEmptyResult = questions.any { it.result != null }
    /**
     * True if any required top-level question exists or any answer is filled.
     */
    val isIconVisible = isResultNeed || isNotEmptyResult
}
