/*
 * Table and column name strings for the questions table, held as compile-time constants.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

object QuestionContract {
    const val TABLE_NAME = "questions"
    const val ID = "id"
    const val TEMP_ID = "temp_id"
    const val PARENT_ANSWER_ID = "parent_answer_id"
    const val QTYPE_ID = "qTypeId"
    const val TEMP_PARENT_ID = "temp_parent_id"
}
