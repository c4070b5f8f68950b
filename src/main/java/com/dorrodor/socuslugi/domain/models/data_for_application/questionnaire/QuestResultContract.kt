package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

/**
 * Описывает таблицу QuestionnaireResult
 */
object QuestResultContract {
    /**
     * Таблица QuestionnaireResult
     */
    const val TABLE_NAME = "quest_result"

    /**
     * Для QuestionnaireResult: id
     */
    const val ID = "id"

    /**
     * Для QuestionnaireResult: parentId
     */
    const val PARENT_ID = "parent_id"

    /**
     * Для QuestionnaireResult: qTypeId
     */
    const val QTYPE_ID = "qTypeId"

    /**
     * Для QuestionnaireResult: questionId
     */
    const val QUESTION_ID = "questionId"

    /**
     * Для QuestionnaireResult: answerId
     */
    const val ANSWER_ID = "answer_id"

    /**
     * Для QuestionnaireResult: citizenId
     */
    const val CITIZEN_ID = "citizenId"
}
