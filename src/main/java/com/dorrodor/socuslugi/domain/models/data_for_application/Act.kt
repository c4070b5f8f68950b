/*
 * Bundles a citizen with their questions and the questionnaire type for one act.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireType

data class Act (
    val citizenWithQuestions: CitizenWithQuestion,
    val questionnaireType: QuestionnaireType
)
