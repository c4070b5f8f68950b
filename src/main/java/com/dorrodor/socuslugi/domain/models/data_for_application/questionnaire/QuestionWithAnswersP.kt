/*
 * Question bundle for one qTypeId and citizen that decides whether the question is included.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

data class QuestionWithAnswersP(
    override val question: Question,
    override val parent: AnswerWithResult?,
    override val answers: List<AnswerWithResult>,
    override val result: QuestionnaireResWithFiles?
): IQWAP {

    override val isInclude: Boolean
        get() {
            // A child question counts only when its parent answer has a result, so a null parent
            // gives false.
            if(question.parentAnswerId != null) {
                return parent?.result != null
            }
            return true
        }
}
