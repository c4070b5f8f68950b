package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

/**
 * The quest_result entity under the name the relations use: a saved answer of one citizen.
 */
typealias QuestionnaireRes = QuestionnaireResultItem
