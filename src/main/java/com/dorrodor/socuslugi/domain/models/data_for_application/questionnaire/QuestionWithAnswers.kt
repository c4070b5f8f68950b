/*
 * Unfiltered bundle of a question with parent answers, answers and results, narrowed by
 * toQuestionWithAnswersP.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

data class QuestionWithAnswers(
    override val question: Question,
    override val parents: List<AnswerWithResults>,
    override val answers: List<AnswerWithResults>,
    override val results: List<QuestionnaireResWithFiles>
): IQWA
