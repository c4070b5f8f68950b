package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

/**
 * В структуре Дерево
 */
data class AnswerWithParentP(
    val question: Answer,
    val parent: AnswerWithResult?,
)
