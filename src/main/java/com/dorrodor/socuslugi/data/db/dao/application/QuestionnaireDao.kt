/*
 * Keeps questionnaire state: question and answer trees loaded by the fetch* inserts, the user's
 * results in quest_result and attached act files in files_act. Most result and file queries filter
 * on templateId, bound from a qTypeId parameter, plus citizenId, and each row carries an isSaved
 * flag. saveResults and saveFilesAtc set that flag across a whole template and citizen, and
 * removeNotSavedResults and removeNotSavedFiles delete the rows where it is still false. Saving
 * before removing therefore keeps every row, while removing before saving drops the unsaved rows
 * and marks the rest saved.
 */
package com.dorrodor.socuslugi.data.db.dao.application

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Answer
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.AnswerWithAnswers
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.AnswerWithParents
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.FileAct
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Question
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionWithAnswers
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionWithParents
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireResultItem
import kotlinx.coroutines.flow.Flow
import java.util.UUID

@Dao
interface QuestionnaireDao {

    @Transaction
    @Insert(entity = Question::class, onConflict = OnConflictStrategy.REPLACE)
    fun fetchQuestions(questions: List<Question>)

    @Transaction
    @Insert(entity = Answer::class, onConflict = OnConflictStrategy.REPLACE)
    fun fetchAnswers(questions: List<Answer>)

    @Transaction
    @Insert(entity = QuestionnaireResultItem::class, onConflict = OnConflictStrategy.REPLACE)
    fun fetchResults(results: List<QuestionnaireResultItem>)

    @Transaction
    @Insert(entity = FileAct::class, onConflict = OnConflictStrategy.REPLACE)
    fun fetchFilesAct(files: List<FileAct>)

    /**
     * isExpand is view state kept in the row, so Flow queries over answers re-emit when it flips;
     * expandQuestion does the same for questions. The next fetchAnswers replaces the whole row and
     * brings in whatever isExpand the incoming Answer carries.
     */
    @Transaction
    @Query("UPDATE answers SET isExpand = :isExpand WHERE id = :id")
    fun expandAnswer(id: UUID, isExpand: Boolean)

    @Transaction
    @Query("UPDATE questions SET isExpand = :isExpand WHERE id = :id")
    fun expandQuestion(id: UUID, isExpand: Boolean)

    /**
     * Skips answers flagged isParentAnswer and sorts by serialName. ApplicationDao.getAWA, with
     * the same name and parameter, instead returns every answer of the question ordered by
     * sortOrder.
     */
    @Transaction
    @Query("SELECT * FROM answers WHERE isParentAnswer = 0 AND questionId = :qTypeId ORDER BY serialName") //поиск противоположности isParentAnswer
    fun getAWA(qTypeId: UUID): List<AnswerWithAnswers>

    @Transaction
    @Query("SELECT * FROM answers WHERE isParentAnswer = 0 AND questionId = :qTypeId ORDER BY serialName") //поиск противоположности isParentAnswer
    fun getFlowAWA(qTypeId: UUID): Flow<List<AnswerWithAnswers>>


    @Transaction
    @Query("SELECT * FROM answers WHERE isParentAnswer = 0 AND questionId = :qTypeId ORDER BY rubSerialName") //поиск противоположности isParentAnswer
    fun getFlowQWA(qTypeId: UUID): Flow<List<QuestionWithAnswers>>

    @Transaction
    @Query("SELECT * FROM answers WHERE isParentAnswer = 0 AND questionId = :qTypeId ORDER BY rubSerialName") //поиск противоположности isParentAnswer
    fun getQWA(qTypeId: UUID): List<QuestionWithAnswers>

    /**
     * Matches on resultId rather than the id column, so every row sharing that resultId gets the
     * new parent. A null parentId writes SQL NULL.
     */
    @Transaction
    @Query("UPDATE quest_result SET parentId = :parentId WHERE resultId = :id")
    fun updateParentId(id: UUID, parentId: UUID?)

    /**
     * resultExist and updateTextResult use this same WHERE clause, so a check followed by an
     * update or delete with identical arguments addresses the same rows.
     */
    @Transaction
    @Query("DELETE FROM quest_result WHERE (answerId = :answerId AND questionId = :questionId) AND citizenId = :citizenId AND templateId = :qTypeId")
    fun deleteResult(questionId: UUID, citizenId: UUID, answerId: UUID? = null, qTypeId: UUID)

    @Transaction
    @Query("DELETE FROM quest_result WHERE resultId = :id")
    fun deleteResultById(id: UUID)

    @Transaction
    @Query("DELETE FROM files_act WHERE isSelected IN (:answerIds) AND questionId = :typeId AND citizenId = :citizenId AND templateId = :qTypeId")
    fun deleteDocumentAct(
        answerIds: List<UUID>,
        citizenId: UUID,
        qTypeId: UUID,
        typeId: UUID
    )

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true; two matching rows still give true.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM quest_result WHERE (answerId = :answerId AND questionId = :questionId) AND citizenId = :citizenId AND templateId = :qTypeId)")
    fun resultExist(
        questionId: UUID,
        citizenId: UUID,
        answerId: UUID? = null,
        qTypeId: UUID
    ): Boolean

    /**
     * Only answerText changes and isSaved keeps its value, so editing a saved result leaves it
     * saved and out of reach of removeNotSavedResults.
     */
    @Transaction
    @Query("UPDATE quest_result SET answerText = :answerText WHERE (answerId = :answerId AND questionId = :questionId) AND citizenId = :citizenId AND templateId = :qTypeId")
    fun updateTextResult(
        questionId: UUID,
        citizenId: UUID,
        answerId: UUID? = null,
        qTypeId: UUID,
        answerText: String
    )

    /**
     * Passing false instead of the default lists the unsaved rows that removeNotSavedResults would
     * delete for the same template and citizen.
     */
    @Transaction
    @Query("SELECT * FROM quest_result WHERE templateId = :qTypeId AND citizenId = :citizenId AND isSaved = :isSaved")
    fun getSavedResultForAct(
        qTypeId: UUID,
        citizenId: UUID,
        isSaved: Boolean = true
    ): List<QuestionnaireResultItem>

    @Transaction
    @Query("SELECT * FROM files_act WHERE templateId = :qTypeId AND citizenId = :citizenId AND isSaved = :isSaved")
    fun getSavedFilesForAct(qTypeId: UUID, citizenId: UUID, isSaved: Boolean = true): List<FileAct>

    @Query("SELECT * FROM answers WHERE id = :id AND qTypeId = :qTypeId LIMIT 1")
    fun getAWPById(id: UUID, qTypeId: UUID): AnswerWithParents?

    @Query("SELECT * FROM questions WHERE id = :id AND qTypeId = :qTypeId LIMIT 1")
    fun getQWPById(id: UUID, qTypeId: UUID): QuestionWithParents?

    @Transaction
    @Query("DELETE FROM quest_result WHERE templateId = :qTypeId AND citizenId = :citizenId AND isSaved = :isSaved")
    fun removeNotSavedResults(qTypeId: UUID, citizenId: UUID, isSaved: Boolean = false)

    @Transaction
    @Query("DELETE FROM files_act WHERE templateId = :qTypeId AND citizenId = :citizenId AND isSaved = :isSaved")
    fun removeNotSavedFiles(qTypeId: UUID, citizenId: UUID, isSaved: Boolean = false)

    /**
     * The WHERE clause has no isSaved filter, so every result for that template and citizen is set
     * to the given value. The defaulted parameter comes first, so relying on it needs named
     * arguments, e.g. saveResults(qTypeId = t, citizenId = c).
     */
    @Transaction
    @Query("UPDATE quest_result SET isSaved = :isSaved WHERE templateId = :qTypeId AND citizenId = :citizenId")
    fun saveResults(isSaved: Boolean = true, qTypeId: UUID, citizenId: UUID)

    @Transaction
    @Query("UPDATE files_act SET isSaved = :isSaved WHERE templateId = :qTypeId AND citizenId = :citizenId")
    fun saveFilesAtc(isSaved: Boolean = true, qTypeId: UUID, citizenId: UUID)
}
