/*
 * Shows a dialog where the user picks a citizen and adds files for one document type, either by
 * taking a photo or by choosing documents. The Compose UI is drawn from the view model's uiState.
 * Picking a citizen goes to applyCitizen, and both buttons start inherited capture or picker
 * handlers. Either result path sends the URIs to fetchFiles, together with the document type's id,
 * name, scan flag and rubric id from the navigation arguments. A Save event from the view model
 * closes the dialog.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.doc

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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.dorrodor.socuslugi.domain.models.data_for_application.Citizen
import com.dorrodor.socuslugi.ui.compose.AppTheme
import com.dorrodor.socuslugi.ui.compose.fields.ExposedDropDownMenu
import dagger.hilt.android.AndroidEntryPoint
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.Subtitle

@Suppress("DEPRECATION")
@AndroidEntryPoint
class AddDocumentDialog :
    Hilt_AddDocumentDialog() {

    override val viewModel by viewModels<AddDocumentDialogViewModel>()
    private val args by navArgs<AddDocumentDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so the UI
            // is released together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection runs only while the lifecycle is at least STARTED, and each new state
                // recomposes AddDoc.
                val viewState by viewModel.uiState.collectAsStateWithLifecycle()
                AddDoc(
                    state = viewState,
                    onCitizenSelected = viewModel::applyCitizen,
                    onTakePhotoClick = ::takePhotoHandler,
                    onPickDocumentClick = ::openDocumentPicker
                )
            }
        }
    }

    /**
     * Stateless content: every input comes through parameters, and the defaults let it render with
     * an empty ViewState and no-op callbacks.
     */
    @Composable
    fun AddDoc(
        modifier: Modifier = Modifier,
        state: AddDocumentDialogViewModel.ViewState = AddDocumentDialogViewModel.ViewState(),
        onCitizenSelected: (Citizen) -> Unit = {},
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
                    Text(
                        text = stringResource(R.string.document_trusted_registration),
                        style = MaterialTheme.typography.h6
                    )
                    // The items and the current selection both come from state, so the shown
                    // choice changes only when applyCitizen yields a new selectedCitizen.
                    ExposedDropDownMenu(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        items = state.citizens,
                        selected = state.selectedCitizen,
                        label = { Text(stringResource(R.string.citizen)) },
                        onItemSelected = onCitizenSelected
                    )
                    Subtitle(
                        stringResource(R.string.max_size_of_file),
                        modifier = modifier.padding(vertical = 2.dp)
                    )
                    Row(
                        modifier = modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End)
                    ) {
                        // Both buttons read the same isButton flag, so they are always enabled or
                        // disabled together.
                        TextButton(
                            onClick = onTakePhotoClick,
                            enabled = state.isButton
                        ) {
                            Text(stringResource(R.string.take_photo))
                        }
                        TextButton(
                            onClick = onPickDocumentClick,
                            enabled = state.isButton
                        ) {
                            Text(stringResource(R.string.select_documents))
                        }
                    }

                }
            }
        }
    }

    /**
     * Only Save is acted on, and any other event is ignored. Dismissing ends the dialog after the
     * view model reports that saving finished.
     */
    override fun eventHandler(event: EventBase) {
        when (event) {
            is AddDocumentDialogViewModel.Event.Save -> {
                dismiss()
            }
        }
    }

    /**
     * Files are sent only when result is true; a false result sends nothing. The !! on docRubricId
     * throws if the navigation argument has no rubric id.
     */
    override fun onGotTakePictureResult(result: Boolean) {
        if (result) {
            galleryAddPicture()
            viewModel.fetchFiles(
                listOf(currentPhotoUri),
                args.type.id,
                args.type.name,
                args.type.isScanRequired,
                args.type.docRubricId!!
            )
        }
    }

    /**
     * The list goes through as it arrives, so an empty selection still reaches fetchFiles, which
     * decides what to do with it.
     */
    override fun onSelectDocumentsResult(uriList: List<@JvmSuppressWildcards Uri>) {
        viewModel.fetchFiles(
            uriList,
            args.type.id,
            args.type.name,
            args.type.isScanRequired,
            args.type.docRubricId!!
        )
    }

    /**
     * The stamp is eight date digits, an underscore and six time digits in the device's local
     * time. A 120-character type name is cut to its first 100 characters with spaces turned into
     * underscores, while a 40-character name is kept as is, spaces included.
     */
    override fun generatePhotoName(): String {
        val stamp = OffsetDateTime.now().format(
            DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")
        )
        // Cutting happens only at 100 characters or more. A name of exactly 100 characters is
        // still processed, but only loses its spaces.
        val name = if (args.type.name.length >= 100) {
            args.type.name.replace(" ", "_").subSequence(0, 100)
        } else {
            args.type.name
        }
        return "${name}_${stamp}.jpg"
    }


}
