/*
 * Turns a list of picked file Uris into FileAct records and saves them in one batch. Every record
 * shares the ids, type data and scan flag passed in. Each record also gets a fresh random id, its
 * own timestamp and a name from FilesHelper. The whole list goes to QuestionnaireRepository, and
 * then Event.Save is sent through eventChannel.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.act

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.application.FilesHelper
import com.dorrodor.socuslugi.data.repository.application.QuestionnaireRepository
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.FileAct
import java.time.OffsetDateTime
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.base.actions.ViewStateBase

class AddActDialogViewModel @Inject constructor(
    private val questionnaireRepository: QuestionnaireRepository,
    private val filesHelper: FilesHelper,
    vs: ViewState,
    override val baseUseCases: BaseUseCases
): BaseViewModel<AddActDialogViewModel.ViewState>(vs, baseUseCases){

    sealed class Event: EventBase(){
        object Save: EventBase()
    }

    data class ViewState(
        val typeName: String = "",
        val isLoad: Boolean = true
    ): ViewStateBase()

    fun insertFiles(
        filesPath: List<Uri>,
        resultId: UUID,
        typeId: UUID,
        qTypeId: UUID,
        typeName: String,
        isScanRequired: Boolean,
        questionId: UUID,
        answerId: UUID,
        citizenId: UUID
    ){
        /**
         * The work runs on the default dispatcher inside viewModelScope. It is therefore cancelled
         * along with the ViewModel, and in that case Save may never be sent.
         */
        viewModelScope.launch(baseUseCases.defaultDispatcher){
            val list = ArrayList<FileAct>(10)
            filesPath.forEach {

                // The id and date are generated per Uri, so files from one call get distinct ids
                // and possibly different timestamps.
                val file = FileAct(
                    id = UUID.randomUUID(),
                    qTypeId = qTypeId,
                    resultId = resultId,
                    typeId = typeId,
                    typeName = typeName,
                    isScanRequired = isScanRequired,
                    questionId = questionId,
                    answerId = answerId,
                    date = OffsetDateTime.now(),
                    citizenId = citizenId,
                    name = filesHelper.getFileName(it),
                    uri = it
                )

                list.add(file)
            }

            questionnaireRepository.insertFilesActAll(list)
            // Save is sent only after insertFilesActAll returns. An empty filesPath still inserts
            // an empty list and still sends Save.
            eventChannel.send(Event.Save)
        }
    }
}
