/*
 * Holds and updates the UI state for the detail screen of one schedule record, replacing an
 * immutable ViewState with a copy on every change. On creation it reads an "id" string from the
 * saved state, starts a detail load, and mirrors each schedule emitted by the repository flow for
 * that id into the state. In parallel it fetches the user's given name and the API base URL.
 * Screen setters each launch a coroutine that copies one field, while estimate and comment post
 * the current rating or note and clear their own loading flag afterwards.
 */
package com.dorrodor.socuslugi.ui.detail.schedule

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.ScheduleRepository
import com.dorrodor.socuslugi.domain.models.schedule.Plan
import com.dorrodor.socuslugi.domain.models.schedule.Schedule
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.ViewStateBase
import ru.brivonix.common.data.repositories.CPreferenceRepository
import ru.brivonix.common.data.repositories.CUserRepository
import ru.brivonix.common.toddMMYYYY
import timber.log.Timber

class ScheduleViewModel @Inject constructor(
    private val scheduleRepository: ScheduleRepository,
    private val preferenceRepository: CPreferenceRepository,
    private val userRepository: CUserRepository,
    savedStateHandle: SavedStateHandle,

    vs: ScheduleViewModel.ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<ScheduleViewModel.ViewState>(vs, baseUseCases) {

    /**
     * Every property below except dImage is computed once when an instance is built, so each copy
     * made by update recomputes them from the new fields; dImage is a getter and is rebuilt on
     * every read.
     */
    data class ViewState(
        val schedule: Schedule? = null,
        val note: String = "",
        val ratingNote: String = "",
        val rating: Int = 0,
        val isDialogInit: Boolean = false,
        val isFullScreen: Boolean = false,

        val isLoad: Boolean = true,
        val isNoteLoad: Boolean = false,
        val isRatingLoad: Boolean = false,

        val isRefresh: Boolean = false,
        val baseUrl : String? = null,
        val isImageSuccess : Boolean = false,
        val name : String = ""

    ) : ViewStateBase() {

        /**
         * Текст комментария состркпителей
         */
        private val sNote : String = schedule?.cNote.orEmpty()

        /**
         * Является ли услуга закрепленной
         */
        val isFixed : Boolean = schedule?.isFixed ?: false

        /**
         * Дата записи
         */
        val dDate : String = schedule?.beginDate?.let { "от ${it.toddMMYYYY()}" }.orEmpty()


        /**
         * Полное имя затрагемого лица
         */
        val dFullName : String = schedule?.sFullName.orEmpty()


        /**
         * Звание затрагемого лица
         */
        val dPosition : String = schedule?.sPosition.orEmpty()


        /**
         * Номер телефона затрагемого лица
         */
        val dPhone : String = schedule?.sPhone.orEmpty()

        /**
         * Список планов
         */
        val dPlans : List<Plan> = schedule?.plans.orEmpty()

        /**
         * Дата прочтения записи
         */
        val dReadingDate : String = schedule?.cReadDate?.let { "Прочитано ${it.toddMMYYYY()}" }.orEmpty()

        /**
         * Доступно ли редактирование комментария услуги
         */
        val isNoteEdit : Boolean = schedule?.isNoteEdit ?: false

        /**
         * Виден ли комментарий
         */
        val isNoteVisible : Boolean = (schedule?.isNoteVisible ?: true) && ( isNoteEdit || note.isNotBlank())


        /**
         * Видна ли кнопка отправки отзыва
         */
        val isNoteButtonVisible : Boolean = schedule?.cNote?.isNotBlank() ?: false || note.isNotBlank()

        /**
         * The rating block shows under the same condition as isFixed: only when a schedule is
         * present and marked fixed.
         */
        val isRatingVisible : Boolean = schedule?.isFixed ?: false
        val isRatingEditable : Boolean = schedule?.isRatingEditable ?: false

        /**
         * Compares the edited note with the note currently on the schedule, e.g. schedule note "a"
         * and edited "ab" gives true; after load both are the same, so this is false.
         */
        val isButtonNoteEditable : Boolean = sNote != note
        /**
         * A rating of 0 counts as not chosen, so any set value other than 0 enables the button.
         */
        val isButtonRatingEditable : Boolean = rating != 0

        /**
         * Once hideDialog or a successful estimate sets isDialogInit, the dialog stays hidden for
         * this state even if the schedule changes.
         */
        val isShowDialog : Boolean = !isDialogInit && isRatingVisible && isRatingEditable

        val dImage : String
            get() {
                var imgUrl = if(schedule?.sFileId != null) "${baseUrl}mobile/api/v2/files/${schedule.sFileId}" else ""
                imgUrl = if(schedule?.sInstanceId!= null) "${imgUrl}?serverInstanceId=${schedule.sInstanceId}" else imgUrl
                return imgUrl
            }

    }

    private var id : UUID? = null

    init {
        val identify = savedStateHandle.get<String>("id")
        // When the key is absent, id stays null and neither the load nor the flow below starts.
        id = identify?.let { UUID.fromString(it) }

        if(id != null){
            load(false)
            // Each emission replaces only schedule, so note, rating and ratingNote edits made on
            // the screen survive updates from the flow.
            scheduleRepository.getScheduleFlowById(id!!).mapLatest {schedule->
                _uiState.update { it.copy(schedule = schedule) }
            }.catch {
                // Errors are only logged, and collection of this flow ends after the first one.
                Timber.e(it.stackTraceToString())
            }.flowOn(defaultDispatcher).launchIn(viewModelScope)
        }

        viewModelScope.launch(ioDispatcher) {
            val resultGetUser = userRepository.load(false)
            resultGetUser.onSuccess {user->
                clearCounter()
                _uiState.update { it.copy(name = user?.givenName.orEmpty()) }
            }
            // The base URL is stored whether or not loading the user succeeded.
            _uiState.update { it.copy(baseUrl = preferenceRepository.apiBaseUrl) }
        }
    }

    fun load(isRefresh : Boolean){
        viewModelScope.launch(ioDispatcher) {
            // A refresh raises isRefresh instead of isLoad, so the screen can show a pull
            // indicator rather than a full loader.
            _uiState.update { it.copy(isLoad = !isRefresh, isRefresh = isRefresh) }
            // Requires a non-null id, because it is unwrapped with !!. Only the init block calls
            // it when id is known.
            scheduleRepository.loadScheduleDetail(id = id!!, isRefresh = isRefresh).onSuccess {schedule->
                clearCounter()
                _uiState.update {
                    // The note is always reset to the server value, which drops an unsaved edit.
                    // Rating and ratingNote fall back to the current values when the schedule has
                    // none.
                    it.copy(
                        schedule = schedule,
                        note = schedule?.cNote.orEmpty(),
                        rating = schedule?.rating ?: it.rating,
                        ratingNote = schedule?.ratingNote ?: it.ratingNote,
                        isLoad = false,
                        isRefresh = false,
                    )
                }
            }.onFailure {throwable->
                _uiState.update { it.copy(isLoad = false, isRefresh = false) }
                // Both loading flags are cleared before the error is shown as a dialog.
                showError(throwable, ErrorType.Dialog())
            }
        }
    }

    /**
     * Like the other setters, this applies the change asynchronously on the default dispatcher,
     * not before the function returns.
     */
    fun setNote(str : String){
        viewModelScope.launch(defaultDispatcher) {
            _uiState.update { it.copy(note = str) }
        }
    }

    fun setRating(r : Int){
        viewModelScope.launch(defaultDispatcher) {
            _uiState.update { it.copy(rating = r) }
        }
    }

    fun setRatingNote(str : String){
        viewModelScope.launch(defaultDispatcher) {
            _uiState.update { it.copy(ratingNote = str) }
        }
    }

    fun hideDialog(){
        viewModelScope.launch(defaultDispatcher) {
            _uiState.update { it.copy(isDialogInit = true) }
        }
    }

    fun setFullScreen(enable : Boolean){
        viewModelScope.launch(defaultDispatcher) {
            _uiState.update { it.copy(isFullScreen = enable) }
        }
    }


    fun estimate()
    {
        viewModelScope.launch(ioDispatcher) {
            // getAndUpdate returns the state from before the flag change, so the posted rating and
            // ratingNote are the ones present at call time. The schedule must already be loaded
            // because it is unwrapped with !!.
            val state = _uiState.getAndUpdate { it.copy(isRatingLoad = true) }
            scheduleRepository.postEstimate(rating = state.rating, objectId = state.schedule!!.id, note = state.ratingNote).onSuccess { _ ->
                clearCounter()
                // Setting isDialogInit makes isShowDialog false, so the rating dialog is not
                // offered again.
                _uiState.update { it.copy(isDialogInit = true, isRatingLoad = false) }
            }.onFailure {throwable->
                _uiState.update { it.copy(isRatingLoad = false) }
                showError(throwable, ErrorType.Dialog())
            }
        }
    }

    fun comment(){
        viewModelScope.launch(ioDispatcher) {
            // The note sent is the edited one captured here. The id may be null, and the schedule
            // must be loaded.
            val state = _uiState.getAndUpdate { it.copy(isNoteLoad = true) }
            scheduleRepository.postNote(id = state.schedule?.cId, text = state.note, scheduleId = state.schedule!!.id, createDate = state.schedule.cNoteDate).onSuccess { _ ->
                clearCounter()
                // Success only clears the loading flag; isButtonNoteEditable stays true until a
                // new schedule with the matching note arrives.
                _uiState.update { it.copy(isNoteLoad = false) }
            }.onFailure {throwable->
                _uiState.update { it.copy(isNoteLoad = false) }
                showError(throwable, ErrorType.Dialog())
            }
        }
    }

    /**
     * Records whether the image at dImage loaded, for the screen to choose what to display.
     */
    fun setImageStatus(isSuc: Boolean){
        viewModelScope.launch(defaultDispatcher) {
            _uiState.update { it.copy(isImageSuccess = isSuc) }
        }
    }
}
