/*
 * Immutable question record that maps its own fields onto IQ's names; expand returns a changed
 * copy instead of mutating.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

import java.util.UUID

data class Question(
    override val id: UUID,
    val qType: Int,
    override val questionnaireType: QuestionnaireType,
    override val qTypeId: UUID,
    override val text: String = "",
    override val isExpanded: Boolean = false,
    override val description: String? = null,
    val type: Int,
    val parentAnswerId: UUID? = null,
    override val isRequired: Boolean = false,
    override val answers: List<UUID> = emptyList(),
    override val level: Int,
    override val sortOrder: Int,
    override val rootSortOrder: Int,
) : IQ {

    override val questionId: UUID
        get() = id

    override val parentId: UUID?
        get() = parentAnswerId

    /**
     * Backed by type, not qType.
     */
    override val typeQ: Int
        get() = type

    /**
     * Toggles, so two calls restore the original value; copy keeps every other field.
     */
    override fun expand(): Question = copy(isExpanded = !isExpanded)
}
