/*
 * Pairs an Answer with its list of QuestionnaireResultItem entries.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

data class AWR(
    val answer: Answer,
    val result: List<QuestionnaireResultItem>
)
