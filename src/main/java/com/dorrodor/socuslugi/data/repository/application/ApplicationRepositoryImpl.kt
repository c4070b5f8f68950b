/*
 * Keeps a draft application in the local Room database through ApplicationDao and sends it to the
 * server. Screens write rows with the fetch, update and check methods, and read them back through
 * the flows at the end. Changes that touch several rows run inside database.withTransaction.
 * saveApplication reads every stored table, builds an ApplicationDTO with citizens, documents and
 * questionnaires, and posts it through runNetworkOperation. The load methods only fetch DTOs from
 * the server and store nothing, and clear wipes all tables so a new draft can begin.
 */
package com.dorrodor.socuslugi.data.repository.application

import androidx.room.withTransaction
import com.dorrodor.socuslugi.data.db.AppDatabase
import com.dorrodor.socuslugi.data.db.dao.application.ApplicationDao
import com.dorrodor.socuslugi.data.network.api.DataApi
import com.dorrodor.socuslugi.data.network.dto.data_for_application.DataForApplicationDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.application.ApplicationDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.application.DocumentDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.application.FileDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.application.QuestionnaireDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.application.QuestionnaireResultDTO
import com.dorrodor.socuslugi.data.repository.metric.MetricEventType
import com.dorrodor.socuslugi.domain.models.Application
import com.dorrodor.socuslugi.domain.models.data_for_application.Account
import com.dorrodor.socuslugi.domain.models.data_for_application.Address
import com.dorrodor.socuslugi.domain.models.data_for_application.Citizen
import com.dorrodor.socuslugi.domain.models.data_for_application.CitizenWithTransferDetails
import com.dorrodor.socuslugi.domain.models.data_for_application.CreditOrganization
import com.dorrodor.socuslugi.domain.models.data_for_application.Delegate
import com.dorrodor.socuslugi.domain.models.data_for_application.Department
import com.dorrodor.socuslugi.domain.models.data_for_application.Dictionaries
import com.dorrodor.socuslugi.domain.models.data_for_application.File
import com.dorrodor.socuslugi.domain.models.data_for_application.Passport
import com.dorrodor.socuslugi.domain.models.data_for_application.TransferDetail
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.FileAct
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Question
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireResultItem
import java.time.OffsetDateTime
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseFeatureRepository
import ru.brivonix.common.data.repositories.CPreferenceRepository
import ru.brivonix.common.data.repositories.CTimestampRepository
import ru.brivonix.common.data.repositories.metric.CAppMetricsRepository
import ru.brivonix.common.di.api_factories.DataApiFactory
import ru.brivonix.common.toIsoOffsetDateTimeString

// Репозиторий заявки, использующий DAO для реализации операций.
class ApplicationRepositoryImpl @Inject constructor(
    private val applicationDao: ApplicationDao,
    private val database: AppDatabase,
    private val apiFactory: DataApiFactory,
    private val filesHelper: FilesHelper,
    private val appMetricsRepository: CAppMetricsRepository,
    private val preferenceRepository: CPreferenceRepository,
    appRepository: AppRepository, private val timestampRepository: CTimestampRepository,
) : BaseFeatureRepository(appRepository, timestampRepository) {

    // Делегирует загрузку файлов методу fetchFiles в DAO.
    fun fetchFilesAll(files: List<File>) = applicationDao.fetchFiles(files)

    // Делегирует загрузку граждан методу fetchCitizens в DAO.
    fun fetchCitizens(list: List<Citizen>) = applicationDao.fetchCitizens(list)

    /**
     * Hands the list straight to the DAO without opening a transaction, as do the two methods
     * below; the caller decides how these writes are ordered against other writes.
     */
    fun fetchTransferDetails(tds: List<TransferDetail>) {
        applicationDao.fetchTransferDetails(tds)
    }

    fun fetchCreditOrganizations(cos: List<CreditOrganization>) {
        applicationDao.fetchCreditOrganizations(cos)
    }

    fun fetchAccounts(accounts: List<Account>) {
        applicationDao.fetchAccounts(accounts)
    }

    // Меняет основного гражданина
    suspend fun checkBasedCitizen(id: UUID) {
        // Clearing and setting run in one transaction, so if updateBaseCitizen throws, the clear
        // is rolled back and the old base citizen stays marked.
        database.withTransaction {
            applicationDao.clearBaseCitizens()
            applicationDao.updateBaseCitizen(id)
        }
    }

    // Делегирует загрузку департаментов методу fetchDepartments в DAO.
    fun fetchDepartments(list: List<Department>) = applicationDao.fetchDepartments(list)

    // Делегирует загрузку представителя методу fetchDelegate в DAO.
    fun fetchDelegate(delegate: List<Delegate>) = applicationDao.fetchDelegate(delegate)

    // Отметка \ снятие отметки с департамента
    suspend fun checkDepartment(departmentId: UUID) {
        database.withTransaction {
            // Rewrites every department so that at most one stays checked. Only the matching row
            // flips, and every other row is forced to unchecked. With A checked and B unchecked,
            // checkDepartment(B) gives A=false, B=true, and a second checkDepartment(B) gives both
            // false.
            val departments = applicationDao.getDepartments()
            applicationDao.fetchDepartments(departments.map {
                it.copy(isChecked = it.id == departmentId && !it.isChecked)
            })
        }
    }

    // Обновляет основание обращения в заявлении
    fun updateServiceBasis(id: UUID, isServiceBasis: Boolean) =
        applicationDao.updateServiceBasis(id, isServiceBasis)

    // Делегирует загрузку заявки методу fetchApplication в DAO
    fun fetchApplication(application: Application) = applicationDao.fetchApplication(listOf(application))

    // Обновляет данные в заявке
    fun updateApplication(
        number: String?,
        isClarification: Boolean,
        parentId : UUID?,
        isApplicant : Boolean
    ) = applicationDao.updateApplication(
        number,
        isClarification,
        parentId,
        isApplicant
    )

    // Устанавливает идентификатор реквизитов перевода для заявки
    fun setTdIdApplication(transferDetailId: UUID) = applicationDao.setTdIdApplication(transferDetailId)

    // Устанавливает статус отправителя заявления
    suspend fun updateRole(isApplicant: Boolean) {
        // Needs the application row with id 0. The !! throws if that row is missing, and the
        // exception rolls the transaction back, so nothing is written.
        database.withTransaction {
            applicationDao.fetchApplication(
                listOf(applicationDao.getApplication().firstOrNull { it.id == 0L }!!.copy(isApplicant = isApplicant))
            )
            // When the sender becomes the applicant, the base-citizen marks are reset to the DAO's
            // default in the same transaction as the role change.
            if (isApplicant) {
                applicationDao.clearBaseCitizens()
                applicationDao.setDefaultBaseCitizen()
            }
        }
    }

    // Делегирует загрузку словарей методу fetchDictionaries в DAO
    fun fetchDictionaries(dictionaries: Dictionaries) =
        applicationDao.fetchDictionaries(listOf(dictionaries))

    // Удаляет документ указанного типа у гражданина с указанным id
    fun deleteDocumentForCitizen(typeId: UUID, citizenId: UUID? = null) {
        // citizenId defaults to null, and the null is passed on to the DAO unchanged.
        applicationDao.deleteDocument(typeId, citizenId)
    }

    suspend fun deleteCitizenWithDocuments(citizenId: UUID) {
        // The citizen row and that citizen's files are removed together. A failure in either call
        // undoes both.
        database.withTransaction {
            applicationDao.deleteCitizenById(citizenId)
            applicationDao.deleteFilesForCitizen(citizenId)
        }
    }

    // Удаляет гражданина с указанным id
    fun deleteCitizenById(id: UUID) {
        applicationDao.deleteCitizenById(id)
    }

    // Получает заявку из DAO
    fun getApplication(): List<Application> = applicationDao.getApplication()

    // Получает словари из DAO
    fun getDictionaries(): Dictionaries? =
        applicationDao.getDictionaries().firstOrNull { it.id == 0L }

    // Отправляет заявку на сервер; false, если не выбран департамент или тип услуги
    suspend fun saveApplication(): Result<Boolean> {
        // Takes the first selected department and the first application row. Unlike updateRole,
        // this does not filter the rows by id 0.
        val department = applicationDao.getSelectedDepartment().firstOrNull()?.id
        val application = applicationDao.getApplication().firstOrNull()
        val delegation = applicationDao.getDelegate().firstOrNull()
        // Transfer details, with their credit organization and account, are looked up only when
        // the application points at one. Otherwise they stay null and are left out of the request.
        val transferDetails = application?.transferDetailId?.let {
            applicationDao.getTDWithCoAndAccountById(it)
        }
        val typeId = application?.serviceTypeId

        // A new citizen gets its group recomputed from the application's citizenGroupType before
        // conversion. The application!! runs here, before the department and type check at the
        // end, so any new citizen needs an application row to exist.
        val citizenDTOList = applicationDao.getCitizens().map { citizen ->
            if (citizen.isNew) {
                val newGroup = citizen.getGroup(application!!.citizenGroupType)
                citizen.copy(group = newGroup).toCitizenDTO()
            } else citizen.toCitizenDTO()
        }


        // One timestamp is taken while the request is built and is sent as the application date.
        val formatter = OffsetDateTime.now()
        val filesAct = applicationDao.getFilesAct()
        val answers = applicationDao.getResult()
        val files = applicationDao.getFiles()

        // Answers are grouped by the pair (questionnaire type, citizen), and each group becomes
        // one QuestionnaireDTO. Answers for (T1,C1), (T1,C1) and (T1,C2) give two questionnaires,
        // the first with two results.
        val questionnaireList = answers.groupBy { it.qTypeId to it.citizenId }.map { (key, items) ->
            val (qTypeId, citizenId) = key
            QuestionnaireDTO(
                typeId = qTypeId.toString(),
                serviceTypeId = typeId.toString(),
                citizenId = citizenId.toString(),
                results = items.map { answer ->
                    QuestionnaireResultDTO(
                        questionId = answer.questionId.toString(),
                        answerId = answer.answerId?.toString(),
                        answerText = answer.answerText,
                        documents = filesAct.filter {
                            // Each answer gets the act files that share its questionnaire type and
                            // citizen, grouped by document type. Every answer in a group therefore
                            // carries the same documents, and the file data is read again for each
                            // answer. The date comes from the first file of the group, or "" when
                            // it is null.
                            it.qTypeId == qTypeId && it.citizenId == citizenId
                        }.groupBy { it.typeId }.map { (type, uris) ->
                            DocumentDTO(
                                typeId = type.toString(),
                                date = uris.first().date?.toIsoOffsetDateTimeString() ?: "",
                                citizenId = citizenId.toString(),
                                files = uris.map { uri ->
                                    FileDTO(uri.name, filesHelper.getFileData(uri.uri))
                                }
                            )
                        }
                    )
                })
        }


        // Plain files are grouped by (document type, citizen). Three files of type D for citizen
        // C1 and one of type D for C2 give two DocumentDTOs. A missing file name becomes "".
        val documents = files.groupBy { it.typeId to it.citizenId }.map { (key, typeFiles) ->
            DocumentDTO(
                typeId = key.first.toString(),
                date = typeFiles.first().date?.toIsoOffsetDateTimeString() ?: "",
                citizenId = key.second.toString(),
                files = typeFiles.map { file ->
                    FileDTO(file.name ?: "", filesHelper.getFileData(file.uri))
                })
        }

        // The request is posted only when both a department and a service type exist; otherwise
        // the result is success(false) and no network call is made. All file data above has
        // already been read by this point.
        return if (department != null && typeId != null) {
            // A delegate is sent only when isApplicant is exactly false; true or null sends no
            // delegate. After a successful call, one metric event is logged that maps the service
            // title to the stored region, and the method returns true.
            runNetworkOperation(
                call = {
                    apiFactory.getApi<DataApi>().postDataForApplication(
                        ApplicationDTO(
                            date = formatter.toIsoOffsetDateTimeString(),
                            departmentId = department.toString(),
                            citizens = citizenDTOList,
                            transferDetail = transferDetails?.toTransferDetailDTO(),
                            number = application!!.number,
                            isClarification = application.isClarification,
                            serviceTypeId = typeId.toString(),
                            parentId = application.parentId?.toString(),
                            documents = documents,
                            questionnaires = questionnaireList,
                            delegate = if (application.isApplicant != false) null else delegation?.toDelegateDTO()
                        )
                    )
                },
                onSuccess = {
                    appMetricsRepository.eventMetric(
                        type = MetricEventType.Application(),
                        addData = mapOf(
                            application!!.serviceTitle to preferenceRepository.regionOrNotDefined
                        ),
                        regionNested = application.serviceTitle
                    )
                    Result.success(true)
                }
            )
        } else Result.success(false)
    }

    /**
     * Used by updatePassport and updateAddress as the read half of a read-modify-write.
     */
    fun getCitizenById(id: UUID): Citizen = applicationDao.getCitizenById(id)

    // Обновляет паспортные данные для гражданина с указанным id
    fun updatePassport(citizenId: UUID, passport: Passport) {
        // Writes back a copy of the stored citizen with only the passport replaced. The read and
        // the write are not wrapped in a transaction.
        return applicationDao.fetchCitizens(listOf(getCitizenById(citizenId).copy(passport = passport)))
    }

    // Обновляет адрес для гражданина с указанным id
    fun updateAddress(citizenId: UUID, address: Address) {
        return applicationDao.fetchCitizens(listOf(getCitizenById(citizenId).copy(address = address)))
    }

    /**
     * Returns the server's DTO without storing it. The !! throws if the successful response has an
     * empty body.
     */
    suspend fun loadApplication(applicationId: UUID): Result<ApplicationDTO> {
        return runNetworkOperation(
            call = {
                apiFactory.getApi<DataApi>().getApplication(applicationId.toString())
            },
            onSuccess = { response ->
                Result.success(response.body()!!)
            }
        )
    }

    /**
     * Same flow as loadApplication, but for the data needed to fill in an application with the
     * given id. It is also returned without being stored.
     */
    suspend fun loadDataForApplication(id: UUID): Result<DataForApplicationDTO> {
        return runNetworkOperation(
            call = {
                apiFactory.getApi<DataApi>().getDataForApplication(id.toString())
            },
            onSuccess = { response ->
                Result.success(response.body()!!)
            }
        )
    }

    // Очистка заявки
    fun clear() {
        // Calls all thirteen DAO clear methods one after another, outside any transaction, so
        // collectors of the flows below may see tables emptied one at a time.
        applicationDao.clearFiles()
        applicationDao.clearFilesAct()
        applicationDao.clearCitizens()
        applicationDao.clearApplication()
        applicationDao.clearQuestion()
        applicationDao.clearDepartment()
        applicationDao.clearDictionaries()
        applicationDao.clearAnswer()
        applicationDao.clearResult()
        applicationDao.clearDelegate()
        applicationDao.clearTransferDetails()
        applicationDao.clearCreditOrganizations()
        applicationDao.clearAccount()
    }


    /**
     * The flows are taken from the DAO once, when the repository is built, and all callers share
     * them.
     */
    val filesFlow: Flow<List<File>> = applicationDao.getFilesFlow()
    val filesActFlow: Flow<List<FileAct>> = applicationDao.getFilesActFlow()
    val citizenFlow: Flow<List<Citizen>> = applicationDao.getCitizensFlow()
    val departmentsFlow: Flow<List<Department>> = applicationDao.getDepartmentsFlow()
    val applicationFlow: Flow<List<Application>> = applicationDao.getApplicationFlow()
    val dictionariesFlow: Flow<List<Dictionaries>> = applicationDao.getDictionariesFlow()
    val questionsFlow: Flow<List<Question>> = applicationDao.getQuestionFlow()
    val resultFlow: Flow<List<QuestionnaireResultItem>> = applicationDao.getResultFlow()
    val delegateFlow: Flow<List<Delegate>> = applicationDao.getDelegateFlow()
    /**
     * Emits citizens joined with their transfer details, not bare TransferDetail rows.
     */
    val transferDetailFlow: Flow<List<CitizenWithTransferDetails>> =
        applicationDao.getTransferDetailsFlow()
    val creditOrganizationFlow: Flow<List<CreditOrganization>> = applicationDao.getCreditOrganizationFlow()
}
