/*
 * Loads the citizen id from saved state and the rubric-14 document types into the UI state, lets
 * the user pick one type, then turns the chosen file Uris into File records for the repository and
 * sets isClose. fetchFiles unwraps the selected type and the citizen id with !!, so
 * applyDocumentType and the init load must both finish before it runs.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.reg

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl
import com.dorrodor.socuslugi.data.repository.application.FilesHelper
import com.dorrodor.socuslugi.domain.models.data_for_application.DocumentType
import com.dorrodor.socuslugi.domain.models.data_for_application.File
import java.time.OffsetDateTime
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ViewStateBase
import ru.brivonix.common.toUUID

class AddRegDocumentViewModel @Inject constructor(
    val applicationRepository: ApplicationRepositoryImpl,
    private val filesHelper: FilesHelper,
    savedStateHandle: SavedStateHandle,
    vs: ViewState,
    override val baseUseCases: BaseUseCases,
) : BaseViewModel<AddRegDocumentViewModel.ViewState>(
    vs,
    baseUseCases
) {

//   ДОКУМЕНТЫ О ПРОПИСКЕ"

  data class ViewState(
      val citizenId:UUID?=null,
      val selectedDocumentType: DocumentType? = null,
      val registrationDocuments: List<DocumentType> = emptyList(),
      val isClose: Boolean = false
  ) : ViewStateBase() {
    /**
     * Computed when each state object is built, so every copy derives it again from its own
     * selectedDocumentType.
     */
    val isButton: Boolean = if(this.selectedDocumentType!=null)true else false
  }


  init {


    viewModelScope.launch(baseUseCases.defaultDispatcher) {
      // A missing key, or a string that toUUID cannot parse, leaves citizenId null here instead of
      // failing.
      val id =savedStateHandle.get<String>("citizenId")?.toUUID()

      // registration documents rubric
      val filter = applicationRepository.getDictionaries()?.documentTypes?.filter {
        it.docRubricId==14
      } ?: emptyList()

      // A null dictionary or null documentTypes gives an empty list, so the state always receives
      // a list.
      _uiState.update { it.copy(
          citizenId=id
              ,
          registrationDocuments = filter
      ) }


    }

  }



  fun applyDocumentType(type: DocumentType) {
    viewModelScope.launch(baseUseCases.defaultDispatcher) {
      _uiState.update { it.copy(
          selectedDocumentType = type
      ) }
    }
  }



  fun fetchFiles(filesPath: List<Uri>){

  viewModelScope.launch(baseUseCases.defaultDispatcher){

  // The state is read once, so a type picked after this point is not used for these files.
  val value = _uiState.value
  // Each uri becomes one File sharing the selected type; every file gets its own random id.
  val listFiles = filesPath.map {
  File(
  date = OffsetDateTime.now(),
  typeId= value.selectedDocumentType!!.id,
  typeName = value.selectedDocumentType!!.name,
  isScanRequired = value.selectedDocumentType!!.isScanRequired,
  rubricId = value.selectedDocumentType!!.docRubricId!!,
  id = UUID.randomUUID(),
  citizenId = value.citizenId!!,
  name = filesHelper.getFileName(it),
  uri = it
  )
  }
applicationRepository.fetchFilesAll(listFiles)
 // The new state is copied from the snapshot above, not from the current state, so isClose is set
 // on top of the values read before sending.
 _uiState.update{ value.copy(isClose = true)}
  }
  }
  /**
   * Gives "" when no type is selected.
   */
  fun getDocumentType():String{

    return uiState.value.selectedDocumentType?.name ?:""

  }


}
