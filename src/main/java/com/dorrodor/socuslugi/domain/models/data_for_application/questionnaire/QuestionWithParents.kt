package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

/**
 * Holds every candidate parent, with no qTypeId filtering applied.
 */
data class QuestionWithParents(
    val question: Question,
    val parents: List<AnswerWithResults>,
)
