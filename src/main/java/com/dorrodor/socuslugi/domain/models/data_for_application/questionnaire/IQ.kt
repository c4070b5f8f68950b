package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

import java.util.UUID

interface IQ {
    /**
     * Threshold read by prepareText; text longer than this is cut when collapsed.
     */
    companion object {
        /**
         *  количество символов до которого сокращаем текст вопроса до абревиатуры.
         */
        const val CUT_NUMBER_OF_CHAR: Int = 300
    }
    val id: UUID
    /**
     * порядок сортировки вопроса верхнего уровня
     */
    val rootSortOrder: Int
    /**
     *  Уровень вложенности
     */
    val level: Int
    /**
     * id вышестоящего вопроса.
     * 
     * Null - если этот вопрос является вопросом верхнего уровня
     */
    val parentId: UUID?
    /**
     * Сортировка
     */
    val sortOrder: Int
    val text: String
    val typeQ: Int
    val description: String?
    /**
     *  обязательность установки ответа
     */
    val isRequired: Boolean
    val questionnaireType: QuestionnaireType
    val qTypeId: UUID
    val questionId: UUID?
    val answers: List<UUID>
    val isExpanded: Boolean
    /**
     * Returns a new IQ rather than changing this one, so callers must use the returned value.
     */
    fun expand(): IQ
    /**
     * Declared so every implementation supplies value equality, which list diffing and sorting
     * rely on.
     */
    override fun equals(other: Any?): Boolean
    override fun hashCode(): Int
}
