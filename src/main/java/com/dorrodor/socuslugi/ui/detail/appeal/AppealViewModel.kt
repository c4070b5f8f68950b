/*
 * Loads one appeal, whose id comes from the saved state, into the ViewState flow, and downloads an
 * attached file chosen beforehand. load runs at creation and again on refresh. On success it
 * stores the appeal and calls clearCounter; on failure it clears the loading flags and shows an
 * error dialog. downloadFile uses the title and id last passed to setCurrentFile, so that call
 * must come first.
 */
package com.dorrodor.socuslugi.ui.detail.appeal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.DownloadRepository
import com.dorrodor.socuslugi.data.repository.detail.AppealRepository
import com.dorrodor.socuslugi.domain.models.detail.appeal.Appeal
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.ViewStateBase
import ru.brivonix.common.toddMMYYYY

class AppealViewModel @Inject constructor(
    private val dataRepository: DownloadRepository,
    private val appealRepository: AppealRepository,
    savedStateHandle: SavedStateHandle,
   vs : ViewState,
 override val baseUseCases: BaseUseCases
): BaseViewModel<AppealViewModel.ViewState>(vs, baseUseCases) {

    /**
     * With no "id" in the saved state, a random UUID is passed to loadAppeal instead.
     */
    private var id =  savedStateHandle.get<UUID>("id") ?: UUID.randomUUID()

    init {
        load(false)
    }

    fun load(isRefresh: Boolean){
        viewModelScope.launch(defaultDispatcher) {
            // A first load sets isLoad, while a refresh sets only isRefresh; for example,
            // load(true) gives isLoad false and isRefresh true.
            _uiState.update { it.copy(isLoad =  !isRefresh, isRefresh = isRefresh) }
            val result = appealRepository.loadAppeal(id,isRefresh)


            if (result.isSuccess) {
                result.onSuccess {
                    clearCounter()
                    _uiState.update { a -> a.copy(appeal = it, isLoad =  false, isRefresh = false) }
                }
            }
            // Both flags are reset on failure as well, so the indicator stops before the dialog
            // appears.
            result.onFailure {
                _uiState.update { a -> a.copy(isLoad =  false, isRefresh = false) }
                showError(it,ErrorType.Dialog())
            }
        }
    }

    private var currentTitleOfFile: String? = null
    private var currentIdOfFile: UUID? = null

    fun setCurrentFile(title :String,id : UUID){
        currentTitleOfFile = title
        currentIdOfFile = id
    }

    fun downloadFile(){
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                // If no id has been recorded, the coroutine returns with neither a download nor an
                // error.
                dataRepository.downloadFile(currentTitleOfFile.orEmpty(),
                    (currentIdOfFile?:return@launch).toString()
                )
            }.onFailure {
                showError(it,ErrorType.Dialog())
            }
        }
    }

    data class ViewState (
        val appeal: Appeal?  = null,
        val isLoad :Boolean = true,
        val isRefresh: Boolean = false
    ) : ViewStateBase(){
        /**
         * Each display getter yields empty text when the appeal or its field is null.
         */
        val dOffice get() = appeal?.office.orEmpty()
        val dSubject get() = appeal?.subject.orEmpty()
        val dText get() = appeal?.text.orEmpty()
        /**
         * With a date, the header is "Обращение от " followed by the date from toddMMYYYY; without
         * one, it is just "Обращение".
         */
        val dDate get() = if (appeal?.date != null)"Обращение от "+appeal?.date?.toddMMYYYY() else "Обращение"
        val dStatus get() = appeal?.status.orEmpty()
    }
}
