/*
 * A question paired with at most one resolved parent answer.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

data class QuestionWithParentP(
    val question: Question,
    val parent: AnswerWithResult?
)
