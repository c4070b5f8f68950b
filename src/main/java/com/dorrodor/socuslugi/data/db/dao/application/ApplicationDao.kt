/*
 * Holds the local working copy of an application with its citizens, delegates, files, reference
 * lists, bank details and questionnaire rows. Data comes in through the fetch* inserts, which
 * replace rows with matching keys, and leaves through the clear* deletes, each emptying one table.
 * Since REPLACE only overwrites matching keys, rows missing from a new download remain unless the
 * matching clear runs first. Many reads come both as a one-shot List and as a Flow over the same
 * query, and the Flow re-emits after any write to the tables it reads. The application row takes a
 * Long id; other keyed calls take a UUID.
 */
package com.dorrodor.socuslugi.data.db.dao.application

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dorrodor.socuslugi.domain.models.Application
import com.dorrodor.socuslugi.domain.models.data_for_application.Account
import com.dorrodor.socuslugi.domain.models.data_for_application.Citizen
import com.dorrodor.socuslugi.domain.models.data_for_application.CitizenWithTransferDetails
import com.dorrodor.socuslugi.domain.models.data_for_application.CreditOrganization
import com.dorrodor.socuslugi.domain.models.data_for_application.Delegate
import com.dorrodor.socuslugi.domain.models.data_for_application.Department
import com.dorrodor.socuslugi.domain.models.data_for_application.Dictionaries
import com.dorrodor.socuslugi.domain.models.data_for_application.File
import com.dorrodor.socuslugi.domain.models.data_for_application.TransferDetail
import com.dorrodor.socuslugi.domain.models.data_for_application.TransferDetailWithCoAndAccount
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Answer
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.AnswerWithAnswers
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.AnswerWithResults
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.FileAct
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Question
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionWithAnswers
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireResultItem
import kotlinx.coroutines.flow.Flow
import java.util.UUID

@Dao
interface ApplicationDao {


    @Transaction
    @Insert(entity = Application::class, onConflict = OnConflictStrategy.REPLACE)
    fun fetchApplication(application: List<Application>)

    @Transaction
    @Insert(entity = TransferDetail::class, onConflict = OnConflictStrategy.REPLACE)
    fun fetchTransferDetails(tds: List<TransferDetail>)

    @Transaction
    @Insert(entity = Citizen::class, onConflict = OnConflictStrategy.REPLACE)
    fun fetchCitizens(citizens: List<Citizen>)

    @Transaction
    @Insert(entity = Delegate::class, onConflict = OnConflictStrategy.REPLACE)
    fun fetchDelegate(delegate: List<Delegate>)

    @Transaction
    @Insert(entity = Dictionaries::class, onConflict = OnConflictStrategy.REPLACE)
    fun fetchDictionaries(application: List<Dictionaries>)

    @Transaction
    @Insert(entity = File::class, onConflict = OnConflictStrategy.REPLACE)
    fun fetchFiles(files: List<File>)

    @Transaction
    @Insert(entity = Department::class, onConflict = OnConflictStrategy.REPLACE)
    fun fetchDepartments(departments: List<Department>)

    @Transaction
    @Insert(entity = CreditOrganization::class, onConflict = OnConflictStrategy.REPLACE)
    fun fetchCreditOrganizations(cos: List<CreditOrganization>)

    @Transaction
    @Insert(entity = Account::class, onConflict = OnConflictStrategy.REPLACE)
    fun fetchAccounts(accounts: List<Account>)


    @Transaction
    @Query("DELETE FROM application")
    fun clearApplication()

    @Transaction
    @Query("DELETE FROM transfer_detail")
    fun clearTransferDetails()

    @Transaction
    @Query("DELETE FROM account")
    fun clearAccount()

    @Transaction
    @Query("DELETE FROM delegate")
    fun clearDelegate()

    @Transaction
    @Query("DELETE FROM departments")
    fun clearDepartment()

    @Transaction
    @Query("DELETE FROM  dictionaries")
    fun clearDictionaries()

    @Transaction
    @Query("DELETE FROM files")
    fun clearFiles()

    /**
     * files_act and, below, quest_result are written through QuestionnaireDao. These clears wipe
     * every template and citizen at once, unlike the deletes in QuestionnaireDao that filter on
     * templateId and citizenId.
     */
    @Transaction
    @Query("DELETE FROM files_act")
    fun clearFilesAct()

    @Transaction
    @Query("DELETE FROM quest_result")
    fun clearResult()

    @Transaction
    @Query("DELETE FROM credit_organization")
    fun clearCreditOrganizations()

    @Transaction
    @Query("DELETE FROM questions")
    fun clearQuestion()

    @Transaction
    @Query("DELETE FROM answers")
    fun clearAnswer()
    //transferDetails
    @Transaction
    @Query("SELECT * FROM citizen")
    fun getTransferDetailsFlow(): Flow<List<CitizenWithTransferDetails>>


    //applicationItems
    @Transaction
    @Query("SELECT * FROM application ORDER BY id LIMIT 1")
    fun getApplication(): List<Application>

    /**
     * Same single-row query as getApplication above, so the list holds zero or one row. With ids 3
     * and 7 stored, only id 3 is emitted, and an empty table emits an empty list.
     */
    @Transaction
    @Query("SELECT * FROM application ORDER BY id LIMIT 1")
    fun getApplicationFlow(): Flow<List<Application>>

    @Transaction
    @Query("DELETE FROM citizen")
    fun clearCitizens()
    //citizens

    @Query("UPDATE citizen SET isBasis = :isBasis")
    fun clearBaseCitizens(isBasis: Boolean = false)

    /**
     * Sets the flag on one citizen only and clears no other row, so on its own it can leave two
     * citizens marked. To move the basis, run clearBaseCitizens first, which writes isBasis false
     * on every citizen, then call this with the new id. setDefaultBaseCitizen can follow the clear
     * instead, to put the flag back on the non-deletable rows.
     */
    @Transaction
    @Query("UPDATE citizen SET isBasis = :isBasis WHERE id = :id")
    fun updateBaseCitizen(id: UUID, isBasis: Boolean = true)

    /**
     * The citizen that can't be deleted (the server's basis citizen, the applicant) is the basis again.
     */
    @Transaction
    @Query("UPDATE citizen SET isBasis = :isBasis WHERE isNotDeletable = :isNotDeletable")
    fun setDefaultBaseCitizen(isBasis: Boolean = true, isNotDeletable: Boolean = true)

    /**
     * isServiceBasis is written per row with an explicit value and no reset of the others, so any
     * number of citizens can hold it at once.
     */
    @Transaction
    @Query("UPDATE citizen SET isServiceBasis = :isServiceBasis WHERE id = :id")
    fun updateServiceBasis(id: UUID, isServiceBasis: Boolean)

    /**
     * The query deletes from citizen alone; files rows holding this citizenId are removed through
     * deleteFilesForCitizen.
     */
    @Query("DELETE FROM citizen WHERE id = :id")
    fun deleteCitizenById(id: UUID)

    @Query("SELECT * FROM citizen")
    fun getCitizens(): List<Citizen>

    @Query("SELECT * FROM citizen")
    fun getCitizensFlow(): Flow<List<Citizen>>

    @Query("SELECT * FROM citizen WHERE id = :id LIMIT 1")
    fun getCitizenById(id: UUID): Citizen

    //delegates
    @Query("SELECT * FROM delegate")
    fun getDelegate(): List<Delegate>

    @Query("SELECT * FROM delegate")
    fun getDelegateFlow(): Flow<List<Delegate>>

    //dictionaries
    @Query("SELECT * FROM dictionaries")
    fun getDictionaries(): List<Dictionaries>

    @Query("SELECT * FROM dictionaries")
    fun getDictionariesFlow(): Flow<List<Dictionaries>>

    //files
    @Query("SELECT * FROM files")
    fun getFiles(): List<File>

    @Query("SELECT * FROM files")
    fun getFilesFlow(): Flow<List<File>>

    /**
     * Both ids must match, so one document type attached to two citizens yields two separate
     * lists. These are the same rows deleteDocument removes for that pair.
     */
    @Query("SELECT * FROM files WHERE typeId = :typeId AND citizenId = :citizenId")
    fun getFilesForDocument(typeId: UUID, citizenId: UUID): List<File>

    @Transaction
    @Query("DELETE FROM files WHERE citizenId = :citizenId")
    fun deleteFilesForCitizen(citizenId: UUID)

    @Transaction
    @Query("DELETE FROM files WHERE typeId = :typeId AND citizenId = :citizenId")
    fun deleteDocument(typeId: UUID, citizenId: UUID? = null)

    //departmetns
    @Query("SELECT * FROM departments")
    fun getDepartments(): List<Department>

    @Query("SELECT * FROM departments")
    fun getDepartmentsFlow(): Flow<List<Department>>

    /**
     * The default true gives the checked departments and false gives the unchecked ones; the list
     * is empty when none match.
     */
    @Transaction
    @Query("SELECT * FROM departments WHERE isChecked = :isChecked")
    fun getSelectedDepartment(isChecked: Boolean = true): List<Department>

    //credit organizations
    @Query("SELECT * FROM credit_organization")
    fun getCreditOrganizationFlow(): Flow<List<CreditOrganization>>


    //transfer details & co & bank
    @Transaction
    @Query("SELECT * FROM transfer_detail WHERE id = :transferDetailId LIMIT 1")
    fun getTDWithCoAndAccountById(transferDetailId: UUID): TransferDetailWithCoAndAccount

    /**
     * Points the application at a transfer_detail row. The default id 0 targets only the
     * application whose id is 0; when no row has that id, the update changes nothing and raises no
     * error.
     */
    @Transaction
    @Query("UPDATE application SET transferDetailId = :transferDetailId WHERE id = :id")
    fun setTdIdApplication(transferDetailId: UUID, id: Long = 0)

    /**
     * All four columns are overwritten together, so a caller changing one must pass the current
     * values of the other three. A null number or parentId stores SQL NULL.
     */
    @Transaction
    @Query("UPDATE application SET number = :number, isClarification = :isClarification, parentId = :parentId, isApplicant = :isApplicant WHERE id = :id")
    fun updateApplication(
        number: String?,
        isClarification: Boolean,
        parentId: UUID?,
        isApplicant: Boolean,
        id: Long = 0
    )


    //Answers
    @Transaction
    @Query("SELECT * FROM answers ORDER BY sortOrder")
    fun getAnswer(): List<Answer>

    /**
     * Same order as getAnswer, so List and Flow readers see answers in one sequence. Rows with
     * equal sortOrder have no fixed order between them.
     */
    @Transaction
    @Query("SELECT * FROM answers ORDER BY sortOrder")
    fun getAnswerFlow(): Flow<List<Answer>>

    //Questions
    @Transaction
    @Query("SELECT * FROM answers")
    fun test(): List<AnswerWithResults>

    @Transaction
    @Query("SELECT * FROM questions ORDER BY sortOrder")
    fun getQuestion(): List<Question>

    @Transaction
    @Query("SELECT * FROM questions ORDER BY sortOrder")
    fun getQuestionFlow(): Flow<List<Question>>

    /**
     * Returns, unsorted, the questions whose parent_answer_id is any of the given ids; an empty
     * list binds IN () and returns nothing. Answers of the questions found can have children of
     * their own, which need another call with those answer ids.
     */
    @Transaction
    @Query("SELECT * FROM questions WHERE parent_answer_id IN (:answersIds)")
    fun getChildQuestion(answersIds: List<UUID>): List<Question>

    //QWA
    @Transaction
    @Query("SELECT * FROM questions WHERE parent_answer_id = :qTypeId ORDER BY sortOrder")
    fun getQWA(qTypeId: UUID): List<QuestionWithAnswers>

    //QWA
    @Transaction
    @Query("SELECT * FROM questions WHERE parent_answer_id = :qTypeId ORDER BY sortOrder")
    fun getFlowQWA(qTypeId: UUID): Flow<List<QuestionWithAnswers>>

    //AWA
    @Transaction
    @Query("SELECT * FROM answers WHERE questionId = :qTypeId ORDER BY sortOrder")
    fun getAWA(qTypeId: UUID): List<AnswerWithAnswers>

    //AWA
    @Transaction
    @Query("SELECT * FROM answers WHERE questionId = :qTypeId ORDER BY sortOrder")
    fun getFlowAWA(qTypeId: UUID): Flow<List<AnswerWithAnswers>>

    /**
     * The key is the result's id; deleteResultById in QuestionnaireDao runs the same delete.
     */
    @Transaction
    @Query("DELETE FROM quest_result WHERE id = :id")
    fun removeResult(id: UUID)

    //Results
    @Transaction
    @Query("SELECT * FROM quest_result")
    fun getResult(): List<QuestionnaireResultItem>

    /**
     * Re-emits the whole quest_result table after any change to it, including the isSaved updates
     * and deletes made through QuestionnaireDao on the same database.
     */
    @Transaction
    @Query("SELECT * FROM quest_result")
    fun getResultFlow(): Flow<List<QuestionnaireResultItem>>

    //files of acts
    @Query("SELECT * FROM files_act")
    fun getFilesAct(): List<FileAct>

    @Query("SELECT * FROM files_act")
    fun getFilesActFlow(): Flow<List<FileAct>>
}
