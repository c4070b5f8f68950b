/*
 * Bundles one questionnaire result item with its attached FileAct list.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

data class QuestionnaireResWithFiles(
    val result: QuestionnaireResultItem,
    val files: List<FileAct>,
)
