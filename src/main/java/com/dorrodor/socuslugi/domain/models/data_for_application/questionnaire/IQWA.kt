/*
 * Common sealed shape: a question, its parent answers, its own answers, and results.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

sealed interface IQWA {
    val question: IQ
    val parents: List<AnswerWithResults>
    val answers: List<AnswerWithResults>
    val results: List<QuestionnaireResWithFiles>
}
