/*
 * Pairs an IQ question with its result, or null when none exists.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

data class QuestionWithResult(
    val question: IQ,
    val result: QuestionnaireResultItem?
)
