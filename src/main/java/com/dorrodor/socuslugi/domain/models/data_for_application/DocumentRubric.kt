/*
 * A rubric with an integer id that groups a nullable list of document types.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

data class DocumentRubric(
    val id: Int,
    val name: String,
    val documentTypes: List<DocumentType>?
)
