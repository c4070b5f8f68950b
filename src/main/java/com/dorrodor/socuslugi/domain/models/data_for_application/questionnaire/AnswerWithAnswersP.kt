/*
 * Tree node: a question with its parent answer, child answers and result.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

/**
 * В структуре Дерево
 */
data class AnswerWithAnswersP(
    override val question: Answer,
    override val parent: AnswerWithResult?,
    override val answers: List<AnswerWithResult>,
    override val result: QuestionnaireResWithFiles?,
) : IQWAP {
    /**
     * False when the parent is null or has no result.
     */
    override val isInclude: Boolean
        get() = parent?.result != null
}
