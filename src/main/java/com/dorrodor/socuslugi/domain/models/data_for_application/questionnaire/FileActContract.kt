package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

/**
 * Описывает таблицу FileAct
 */
object FileActContract {
    /**
     * Таблица FileAct
     */
    const val TABLE_NAME = "files_act"
    /**
     * Для FileAct: result.id
     */
    const val RESULT_ID = "result_id"
    /**
     * Для FileAct: answer.id
     */
    const val ANSWER_ID = "answerId"
}
