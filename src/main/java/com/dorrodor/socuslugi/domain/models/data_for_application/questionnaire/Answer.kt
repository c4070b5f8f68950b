/*
 * Room entity for one node of a questionnaire tree, holding parent ids, lists of question and
 * answer ids, ordering and an expansion flag, plus a helper that picks linked answers in order.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorrodor.socuslugi.domain.models.data_for_application.DocumentType
import java.util.UUID

@Entity(tableName = AnswerContract.TABLE_NAME)
data class Answer(
    @PrimaryKey  override val id: UUID,
    @ColumnInfo(name = AnswerContract.PARENT_ID)
    override val parentId: UUID?,
    @ColumnInfo(name = AnswerContract.QUESTION_PARENT_ID)
    val questionParentId: UUID? = null,
    val type: Int,
    override val questionnaireType: QuestionnaireType,
    @ColumnInfo(name = AnswerContract.QTYPE_ID)
    override val qTypeId: UUID,
    override val text: String,
    override val isRequired: Boolean = false,
    val group: Int?,


    val isDocumentRequired: Boolean = false, // надо прикрепить файл
    val documentTypes: List<DocumentType>? = null,
    val questions: List<UUID>,
    //список ids для этого ответа
    @ColumnInfo(name = AnswerContract.ANSWER_IDS)
    override val answers: List<UUID>,
    override val level: Int,
    override val sortOrder: Int,
    override val questionId: UUID,
    override val rootSortOrder: Int,
    //флаг развернутости
    override val isExpanded: Boolean,
    override val description: String? = null

): IQ {
    /**
     * Returns a flipped copy instead of mutating, so callers must store the result; calling it
     * twice gives back an equal answer.
     */
    override fun expand(): Answer {
        val pp = this.copy(isExpanded = !this.isExpanded)
        return pp }
    override val typeQ: Int
        get() {
            // Example: type 3 gives 2 and type 4 gives 4; any type outside 1 to 4 gives -1.
            return when(this.type){
                1->5
                2->6
                3->2
                4->4
                else -> -1
            }

        }}

// ответы с указанными id, упорядоченные по sortOrder
fun List<Answer>.getLinked(ids: List<UUID>): List<Answer> {
    // The order of ids is ignored and ids not in this list are skipped; sortedBy is stable, so
    // answers with equal sortOrder keep their list order.
    return this.filter { ids.contains(it.id) }.sortedBy { it.sortOrder }
}
