/*
 * Shows a small dialog for one document type: the type name, a file-size note and two buttons, one
 * for the camera and one for the base class's document picker. Whatever comes back reaches
 * insertFiles, whether it is the single photo uri or a list of picked uris. insertFiles turns the
 * string ids from the navigation arguments into UUIDs and hands everything to the view model. The
 * dialog closes only when the view model sends its Save event, not when a file is picked.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.act

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dorrodor.socuslugi.ui.compose.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.Subtitle
import ru.brivonix.common.toUUID

/**
 * Attaches the files of one document type to a questionnaire answer, taken with the camera or
 * picked from files; the ids come as strings in the arguments (see ActFragment).
 */
@AndroidEntryPoint
class AddActDialog : Hilt_AddActDialog() {

    override val viewModel: AddActDialogViewModel by viewModels()
    private val args by navArgs<AddActDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so a recreated
        // view gets a fresh composition while the fragment stays attached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AddAct(
                typeName = args.typeName,
                onTakePhotoClick = { takePhotoHandler() },
                onPickDocumentClick = { openDocumentPicker() }
            )
        }
    }

    @Composable
    fun AddAct(
        modifier: Modifier = Modifier,
        typeName: String = "",
        onTakePhotoClick: () -> Unit = {},
        onPickDocumentClick: () -> Unit = {},
    ) {
        AppTheme {
            Surface {
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    Text(text = typeName, style = MaterialTheme.typography.h6)
                    Subtitle(
                        stringResource(R.string.max_size_of_file),
                        modifier = modifier.padding(vertical = 2.dp)
                    )
                    // The buttons are packed to the end of the row with 16 dp between them.
                    Row(
                        modifier = modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End)
                    ) {
                        TextButton(
                            onClick = onTakePhotoClick,
                            content = `ComposableSingletons$AddActDialogKt`.`lambda-1`
                        )
                        TextButton(
                            onClick = onPickDocumentClick,
                            content = `ComposableSingletons$AddActDialogKt`.`lambda-2`
                        )
                    }
                }
            }
        }
    }

    /**
     * Every other event is ignored here.
     */
    override fun eventHandler(event: EventBase) {
        // The files are stored: the dialog closes.
        if (event is AddActDialogViewModel.Event.Save) dismiss()
    }

    override fun onGotTakePictureResult(result: Boolean) {
        // A false result, as when the camera is cancelled, adds nothing. On success the photo is
        // first added to the gallery and then stored from currentPhotoUri.
        if (result) {
            galleryAddPicture()
            insertFiles(listOf(currentPhotoUri))
        }
    }

    override fun onSelectDocumentsResult(uriList: List<Uri>) {
        // The list goes through unfiltered, empty or not.
        insertFiles(uriList)
    }

    /**
     * The ids travel as strings in the navigation arguments and are converted on every call; the
     * type name and scan flag pass unchanged.
     */
    private fun insertFiles(uriList: List<Uri>) {
        viewModel.insertFiles(
            filesPath = uriList,
            resultId = args.resultId.toUUID(),
            typeId = args.typeId.toUUID(),
            qTypeId = args.qTypeId.toUUID(),
            typeName = args.typeName,
            isScanRequired = args.isScanRequired,
            questionId = args.questionId.toUUID(),
            answerId = args.answerId.toUUID(),
            citizenId = args.citizenId.toUUID()
        )
    }

    /**
     * The stamp is local device time to the second, in the pattern yyyyMMdd_HHmmss.
     */
    override fun generatePhotoName(): String {
        val stamp = OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss"))
        // Long type names are cut to 100 characters, as in the other document dialogs.
        val name = if (args.typeName.length >= 100) {
            // Only names of 100 characters or more have their spaces turned into underscores
            // before the cut; shorter names keep their spaces. A name of exactly 100 characters is
            // kept whole, with underscores.
            args.typeName.replace(" ", "_").subSequence(0, 100)
        } else args.typeName
        // For the type name "Act" this gives "Act_", then the stamp, then ".jpg".
        return "${name}_${stamp}.jpg"
    }
}
