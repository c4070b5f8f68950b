/*
 * Wraps QuestionnaireDao for questionnaires keyed by qTypeId, with results and file records kept
 * per citizenId. It reads questions and answers with their nested answers, either once as lists or
 * as Flows, and toggles their expansion. Results are upserted by the key questionId, citizenId,
 * answerId and qTypeId: an existing match only gets its text replaced. Each multi-step write runs
 * inside database.withTransaction, so an exception rolls back every step of it. saveActs calls the
 * DAO's save steps for results and files, and removeNotSavedResults drops unsaved rows before
 * reinserting the saved lists passed in.
 */
package com.dorrodor.socuslugi.data.repository.application

import androidx.room.withTransaction
import com.dorrodor.socuslugi.data.db.AppDatabase
import com.dorrodor.socuslugi.data.db.dao.application.QuestionnaireDao
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Answer
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.AnswerWithAnswers
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.FileAct
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.IQ
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Question
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionWithAnswers
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireResultItem
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.toAnswerWithPArentP
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.toQuestionWithPArentP
import kotlinx.coroutines.flow.Flow
import java.util.UUID
import javax.inject.Inject

class QuestionnaireRepository @Inject constructor(
    val questionnaireDao: QuestionnaireDao,
    private val database: AppDatabase
) {
    fun getFlowAWA(
        qTypeId: UUID,
    ): Flow<List<AnswerWithAnswers>> {
        return questionnaireDao.getFlowAWA(qTypeId)
    }
    fun getFlowQWA(
        qTypeId: UUID,
    ): Flow<List<QuestionWithAnswers>> {
        return questionnaireDao.getFlowQWA(qTypeId)
    }

    fun getAWA(
        qTypeId: UUID,
    ): List<AnswerWithAnswers> {
        return questionnaireDao.getAWA(qTypeId)
    }

    fun getQWA(qTypeId: UUID): List<QuestionWithAnswers> {
        return questionnaireDao.getQWA(qTypeId)
    }
    /**
     * Each item's row is addressed by item.id, so the results should already be stored; the whole
     * list is processed in one transaction.
     */
    suspend fun bindResults(results: List<QuestionnaireResultItem>) {
        return database.withTransaction {
            results.forEach { item ->
                val answerId = item.answerId
                // Parent id is the id of the result attached to the parent question/answer, if any
                val parentId = if (answerId == null) {
                    questionnaireDao.getQWPById(item.questionId, item.qTypeId)
                        ?.toQuestionWithPArentP(item.qTypeId, item.citizenId)
                        ?.parent?.result?.result?.id
                } else {
                    questionnaireDao.getAWPById(answerId, item.qTypeId)
                        ?.toAnswerWithPArentP(item.qTypeId, item.citizenId)
                        ?.parent?.result?.result?.id
                }
                // When the question or answer, its parent, or the parent's result is missing,
                // parentId is null and is passed to the DAO as null.
                questionnaireDao.updateParentId(item.id, parentId)
            }
        }
    }

    /**
     * Writes the negation of the in-memory isExpanded value; an IQ that is neither a Question nor
     * an Answer matches no branch, and nothing is written.
     */
    fun expand(q: IQ){
        when(q){
            is Question -> questionnaireDao.expandQuestion(q.id, !q.isExpanded)
            is Answer -> questionnaireDao.expandAnswer(q.id, !q.isExpanded)
        }
    }

    /**
     * Passes the whole list to the DAO in one call, outside any transaction.
     */
    fun insertFilesActAll(files: List<FileAct>){
        questionnaireDao.fetchFilesAct(files)
    }

    fun fetchQuestions(questions: List<Question>) = questionnaireDao.fetchQuestions(questions)
    fun fetchAnswers(answers: List<Answer>) = questionnaireDao.fetchAnswers(answers)
    /**
     * Old choices are deleted and the new one is stored together, and fetchResults' own
     * transaction joins this one. An empty deletableId only upserts the result.
     */
    suspend fun fetchRadioResults(result: QuestionnaireResultItem, deletableId: List<UUID>){
        database.withTransaction {
            deletableId.forEach {
                questionnaireDao.deleteResultById(it)
            }
            fetchResults(listOf(result))
        }
    }

    /**
     * Example: if a stored result has the same questionId, citizenId, answerId (null included) and
     * qTypeId, only its text changes, and a null answerText becomes "". Otherwise the item is
     * inserted on its own.
     */
    suspend fun fetchResults(results: List<QuestionnaireResultItem>){
        database.withTransaction {
            results.forEach {
                if (
                    questionnaireDao.resultExist(it.questionId, it.citizenId, it.answerId, it.qTypeId)
                )
                {
                    questionnaireDao.updateTextResult(
                        it.questionId, it.citizenId, it.answerId, it.qTypeId,it.answerText ?: ""
                    )
                }
                else
                    questionnaireDao.fetchResults(listOf(it))
            }
        }
    }

    /**
     * Deletes by the four key fields, not by result.id.
     */
    fun deleteResults(result: QuestionnaireResultItem) {
        questionnaireDao.deleteResult(result.questionId, result.citizenId, result.answerId, result.qTypeId)
    }

    /**
     * Wraps the single answerId in a list for the DAO's list-based delete.
     */
    fun removeDocumentForAnswer(answerId: UUID, citizenId: UUID, qTypeId: UUID, typeId: UUID) {
        questionnaireDao.deleteDocumentAct(listOf(answerId), citizenId, qTypeId, typeId)
    }

    fun getSavedResultsForAct(qTypeId: UUID, citizenId: UUID): List<QuestionnaireResultItem> {
        return questionnaireDao.getSavedResultForAct(qTypeId, citizenId)
    }

    fun getSavedFilesForAct(qTypeId: UUID, citizenId: UUID): List<FileAct> {
        return questionnaireDao.getSavedFilesForAct(qTypeId, citizenId)
    }

    /**
     * Results and files are saved in one transaction, so either both steps take effect or neither
     * does.
     */
    suspend fun saveActs(qTypeId: UUID, citizenId: UUID) {
        database.withTransaction {
            questionnaireDao.saveResults(qTypeId = qTypeId, citizenId = citizenId)
            questionnaireDao.saveFilesAtc(qTypeId = qTypeId, citizenId = citizenId)
        }
    }
    /**
     * Removal runs before reinsertion so the reinserted rows are not deleted too. The lists would
     * be those returned earlier by getSavedResultsForAct and getSavedFilesForAct.
     */
    suspend fun removeNotSavedResults(
        qTypeId: UUID,
        citizenId: UUID,
        savedResults: List<QuestionnaireResultItem>,
        savedFiles: List<FileAct>
    ) {
        database.withTransaction {
            questionnaireDao.removeNotSavedResults(qTypeId, citizenId)
            questionnaireDao.removeNotSavedFiles(qTypeId, citizenId)
            questionnaireDao.fetchResults(savedResults)
            questionnaireDao.fetchFilesAct(savedFiles)
        }
    }

}
