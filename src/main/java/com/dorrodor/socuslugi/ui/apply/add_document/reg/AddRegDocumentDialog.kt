/*
 * Shows a Compose dialog where the user picks a registration document type from a dropdown and
 * then adds files, either by taking a photo or by choosing documents. The view model's uiState
 * drives the UI: the dropdown items and selection, whether both action buttons are enabled, and
 * when the dialog dismisses itself. Clicks call into the view model or into base-class actions for
 * the camera and the picker. Their results come back through the overridden callbacks and are
 * passed to viewModel.fetchFiles. Photo file names are built from the view model's document type
 * string plus a timestamp.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.reg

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrodor.socuslugi.domain.models.data_for_application.DocumentType
import com.dorrodor.socuslugi.ui.compose.AppTheme
import com.dorrodor.socuslugi.ui.compose.fields.ExposedDropDownMenu
import dagger.hilt.android.AndroidEntryPoint
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.Subtitle

@AndroidEntryPoint
class AddRegDocumentDialog : Hilt_AddRegDocumentDialog() {

    override val viewModel: AddRegDocumentViewModel by viewModels()

    override fun eventHandler(event: EventBase) {}

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view lifecycle, so it does
            // not outlive the dialog's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection runs only while the lifecycle is at least started, and each new
                // ViewState recomposes the content below.
                val state = viewModel.uiState.collectAsStateWithLifecycle()
                // The files are stored: the dialog closes.
                LaunchedEffect(state.value.isClose) { if (state.value.isClose) dismiss() }
                // State and callbacks are hoisted, so AddReq never touches the view model
                // directly. Every parameter has a default, so it can also be called with none.
                AddReq(
                    state = state.value,
                    onApplyDocumentType = { viewModel.applyDocumentType(it) },
                    onTakePhotoHandler = { takePhotoHandler() },
                    onOpenDocumentPicker = { openDocumentPicker() }
                )
            }
        }
    }

    @Composable
    fun AddReq(
        modifier: Modifier = Modifier,
        state: AddRegDocumentViewModel.ViewState = AddRegDocumentViewModel.ViewState(),
        onApplyDocumentType: (DocumentType) -> Unit = {},
        onTakePhotoHandler: () -> Unit = {},
        onOpenDocumentPicker: () -> Unit = {},
    ) {
        AppTheme {
            Surface {
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                ) {
                    Text(
                        text = stringResource(R.string.document_trusted_registration),
                        style = MaterialTheme.typography.h6
                    )
                    // Selection flows one way: picking an item calls applyDocumentType, and the
                    // shown selection comes back through state.selectedDocumentType.
                    ExposedDropDownMenu(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        items = state.registrationDocuments,
                        selected = state.selectedDocumentType,
                        label = { Text(text = stringResource(R.string.documents)) },
                        onItemSelected = { onApplyDocumentType(it) }
                    )
                    Subtitle(
                        text = stringResource(R.string.max_size_of_file),
                        modifier = modifier.padding(vertical = 2.dp)
                    )
                    Row(
                        modifier = modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp * 2, Alignment.End)
                    ) {
                        // Both file actions share the single isButton flag, so they are enabled or
                        // disabled together.
                        TextButton(
                            onClick = { onTakePhotoHandler() },
                            enabled = state.isButton
                        ) {
                            Text(text = stringResource(R.string.take_picture))
                        }
                        TextButton(
                            onClick = { onOpenDocumentPicker() },
                            enabled = state.isButton
                        ) {
                            Text(text = stringResource(R.string.open_document_picker))
                        }
                    }
                }
            }
        }
    }

    override fun onGotTakePictureResult(result: Boolean) {
        // When result is false, nothing is sent to the view model.
        if (result) {
            galleryAddPicture()
            // The single photo URI is wrapped in a list so that camera and picker results take the
            // same fetchFiles path.
            viewModel.fetchFiles(listOf(currentPhotoUri))
        }
    }

    override fun onSelectDocumentsResult(uriList: List<Uri>) {
        // The list is passed on unchanged, including when it is empty.
        viewModel.fetchFiles(uriList)
    }

    override fun generatePhotoName(): String {
        val timeStamp: String = OffsetDateTime.now().format(
            DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")
        )
        val documentType = viewModel.getDocumentType()
        // Long document type names are shortened to 100 characters
        val documentTypeShort = if (documentType.length >= 100) {
            // Only this branch swaps spaces for underscores. A 120-character name becomes its
            // first 100 characters with underscores, while a 40-character name keeps its spaces. A
            // name of exactly 100 characters is rewritten but not cut.
            documentType.replace(" ", "_").subSequence(0, 100)
        } else documentType
        // The result has the form type_yyyyMMdd_HHmmss.jpg, with the timestamp taken from the
        // current time at the local offset.
        return "${documentTypeShort}_${timeStamp}.jpg"
    }
}
