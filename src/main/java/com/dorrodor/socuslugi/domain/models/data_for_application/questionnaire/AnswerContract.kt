/*
 * Table and column names shared by Answer's Room annotations and the AnswerWithAnswers relations,
 * so both refer to the same columns.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

internal object AnswerContract{
    const val TABLE_NAME = "answers"
    const val ID = "id"
    const val PARENT_ID = "parent_id"
    const val QUESTION_PARENT_ID = "question_parent_id"
    const val QTYPE_ID = "qTypeId"
    const val TEMP_PARENT_ID = "temp_parent_id"
    const val TEMP_ID = "temp_id"
    const val ANSWER_IDS = "answer_ids"
}
