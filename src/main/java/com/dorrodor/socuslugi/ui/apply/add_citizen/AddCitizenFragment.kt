/*
 * Shows the citizen form in a ComposeView and turns view-model events into navigation. The
 * composition reads uiState with lifecycle awareness, and every user action goes straight to a
 * viewModel method reference. eventHandler maps the view model's events to popping back or to
 * opening the registration-document, address and passport dialogs with the citizen's id. Text
 * fields keep their own copy of what is typed, keyed on the citizen id, while dropdowns and dates
 * render from state alone. Each date picker is created once per composition and reports the chosen
 * date through its setter.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.datepicker.MaterialDatePicker
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO
import com.dorrodor.socuslugi.ui.compose.AppTheme
import com.dorrodor.socuslugi.ui.compose.fields.ClearedTextField
import com.dorrodor.socuslugi.ui.compose.fields.ClickableTextField
import com.dorrodor.socuslugi.ui.compose.fields.ExposedDropDownMenu
import com.dorrodor.socuslugi.ui.getPicker
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.util.UUID
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.toLocalDateTime

/**
 * Adds or edits a member of the family for the application: name, relationship, dates,
 * citizenship, SNILS, the identity document and address (each in its own dialog) and the
 * registration documents.
 */
@AndroidEntryPoint
class AddCitizenFragment : Hilt_AddCitizenFragment<AddCitizenViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so the form state survives the view being rebuilt
     * on a configuration change and is cleared only when the fragment is finally destroyed.
     */
    override val viewModel: AddCitizenViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, so its lifetime
        // matches the fragment's view, and a new view gets a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // collectAsStateWithLifecycle pauses collection while the view is below STARTED, so
            // changes made in the background show up as the latest state on return.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            AddCitizenScreenLambda(
                fragment = this@AddCitizenFragment,
                modifier = Modifier,
                state = state,
                setFirstName = viewModel::applyFirstName,
                setLastName = viewModel::applyLastName,
                setMiddleName = viewModel::applyMiddleName,
                setRelationship = viewModel::applyRelationship,
                setCitizenship = viewModel::applyCitizenship,
                setGender = viewModel::applyGender,
                setBirthday = viewModel::applyBirthday,
                setCitizenshipDate = viewModel::applyCitizenshipDate,
                showPicker = viewModel::showDatePicker,
                setSnils = viewModel::applySnils,
                editAddress = viewModel::editAddress,
                editPassport = viewModel::editPassport,
                deleteNotSavedCitizen = viewModel::deleteNotSavedCitizen,
                addDocument = viewModel::addDocument,
                deleteDocument = viewModel::deleteDocument,
                save = viewModel::save
            )
        }
    }

    /**
     * Every parameter has a default, either a no-op or an empty ViewState, so this screen can be
     * composed without any view model.
     */
    @Suppress("LongParameterList")
    @Composable
    fun AddCitizenScreen(
        modifier: Modifier = Modifier,
        state: AddCitizenViewModel.ViewState = AddCitizenViewModel.ViewState(),
        setFirstName: (String) -> Unit = {},
        setLastName: (String) -> Unit = {},
        setMiddleName: (String) -> Unit = {},
        setRelationship: (TypeDTO) -> Unit = {},
        setCitizenship: (TypeDTO) -> Unit = {},
        setGender: (TypeDTO) -> Unit = {},
        setBirthday: (LocalDateTime?) -> Unit = {},
        setCitizenshipDate: (LocalDateTime?) -> Unit = {},
        showPicker: (MaterialDatePicker<Long>, String) -> Unit = { _, _ -> },
        setSnils: (String?) -> Unit = {},
        editAddress: () -> Unit = {},
        editPassport: () -> Unit = {},
        deleteNotSavedCitizen: () -> Unit = {},
        addDocument: () -> Unit = {},
        deleteDocument: (docTypeId: UUID) -> Unit = {},
        save: () -> Unit = {},
    ) {
        AppTheme {
            AddCitizenScreenContent(
                state = state,
                modifier = modifier,
                addDocument = addDocument,
                save = save,
                showPicker = showPicker,
                editAddress = editAddress,
                editPassport = editPassport,
                deleteDocument = deleteDocument,
                deleteNotSavedCitizen = deleteNotSavedCitizen,
                fragment = this,
                setBirthday = setBirthday,
                setCitizenshipDate = setCitizenshipDate,
                setGender = setGender,
                setCitizenship = setCitizenship,
                setRelationship = setRelationship,
                setMiddleName = setMiddleName,
                setLastName = setLastName,
                setFirstName = setFirstName,
                setSnils = setSnils,
            )
        }
    }

    /**
     * The citizen's own fields. The texts are seeded from the state once and then kept here, each
     * keystroke going on to the view model; the pickers are remembered so each gets one listener.
     */
    @Suppress("LongParameterList")
    @Composable
    fun Fields(
        state: AddCitizenViewModel.ViewState,
        setFirstName: (String) -> Unit,
        setLastName: (String) -> Unit,
        setMiddleName: (String) -> Unit,
        setRelationship: (TypeDTO) -> Unit,
        setCitizenship: (TypeDTO) -> Unit,
        setGender: (TypeDTO) -> Unit,
        setBirthday: (LocalDateTime?) -> Unit,
        setCitizenshipDate: (LocalDateTime?) -> Unit,
        showPicker: (MaterialDatePicker<Long>, String) -> Unit,
        setSnils: (String?) -> Unit,
        editAddress: () -> Unit,
        editPassport: () -> Unit,
    ) {
        val birthdayPicker = remember {
            // The listener receives the selection as a Long and converts it with toLocalDateTime
            // before passing it to setBirthday.
            getPicker().apply { addOnPositiveButtonClickListener { setBirthday(it.toLocalDateTime()) } }
        }
        val citizenshipDatePicker = remember {
            getPicker().apply { addOnPositiveButtonClickListener { setCitizenshipDate(it.toLocalDateTime()) } }
        }
        // Keyed on the citizen id. While the id stays the same, typing is kept locally and later
        // state values do not overwrite it. When the id changes, for example from null while
        // loading to a loaded citizen's id, all four texts reseed from dLastName, dFirstName,
        // dMiddleName and dSnils.
        var lastName by remember(state.citizen?.id) { mutableStateOf(state.dLastName) }
        var firstName by remember(state.citizen?.id) { mutableStateOf(state.dFirstName) }
        var middleName by remember(state.citizen?.id) { mutableStateOf(state.dMiddleName) }
        var snils by remember(state.citizen?.id) { mutableStateOf(state.dSnils) }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The local copy is updated before the view model is called, so the field shows the
            // keystroke at once, whatever the view model does with it.
            ClearedTextField(
                value = lastName,
                hint = stringResource(R.string.last_name),
                maxLines = 1,
                onValueChanged = { lastName = it; setLastName(it) }
            )
            ClearedTextField(
                value = firstName,
                hint = stringResource(R.string.first_name),
                maxLines = 1,
                onValueChanged = { firstName = it; setFirstName(it) }
            )
            ClearedTextField(
                value = middleName,
                hint = stringResource(R.string.middle_name),
                maxLines = 1,
                onValueChanged = { middleName = it; setMiddleName(it) }
            )
            // A basis citizen (the applicant) keeps the relationship given by the application.
            if (state.eRole) {
                // Dropdown choices are not copied locally; the selection shown is read back from
                // state.citizen, so it changes only after the view model updates the citizen.
                ExposedDropDownMenu(
                    modifier = Modifier.fillMaxWidth(),
                    items = state.iRelationships,
                    selected = state.citizen?.relationship,
                    label = { Text(text = stringResource(R.string.relation_by_applicant)) },
                    onItemSelected = { setRelationship(it) },
                )
            }
            // Date fields show the state's text only; the new date is sent by the picker's
            // positive button, not by this field.
            ClickableTextField(
                label = stringResource(R.string.date_birth),
                value = state.dBirthday,
                trailingIcon = { CalendarIcon() },
                action = { showPicker(birthdayPicker, BIRTHDAY) }
            )
            // Citizenship and gender work the same way as the relationship menu: the choice goes
            // to the view model, and the selection shown comes from state.citizen.
            ExposedDropDownMenu(
                modifier = Modifier.fillMaxWidth(),
                items = state.iCitizeships,
                selected = state.citizen?.citizenship,
                label = { Text(text = stringResource(R.string.citizenship_type)) },
                onItemSelected = { setCitizenship(it) },
            )
            // Shown only when the state's eCitizenshipDate flag is set; while it is hidden, its
            // picker still exists but cannot be opened from here.
            if (state.eCitizenshipDate) {
                ClickableTextField(
                    label = stringResource(R.string.date_citizenship),
                    value = state.dCitizenshipDate,
                    trailingIcon = { CalendarIcon() },
                    action = { showPicker(citizenshipDatePicker, CITIZENSHIP_DATE) }
                )
            }
            ExposedDropDownMenu(
                modifier = Modifier.fillMaxWidth(),
                items = state.iGendertypes,
                selected = state.citizen?.gender,
                label = { Text(text = stringResource(R.string.gender)) },
                onItemSelected = { setGender(it) },
            )
            // SNILS is passed on exactly as typed, with no formatting or checks in this
            // composable.
            ClearedTextField(
                value = snils,
                hint = stringResource(R.string.snils),
                maxLines = 1,
                onValueChanged = { snils = it; setSnils(it) }
            )
            // These two fields hold no value of their own: a tap calls editPassport or
            // editAddress, and the text shown comes from the state.
            ClickableTextField(
                label = stringResource(R.string.document_trusted_citizen),
                value = state.dDocument,
                action = editPassport
            )
            ClickableTextField(
                label = stringResource(R.string.living_address),
                value = state.dAddress,
                action = editAddress
            )
        }
    }

    /**
     * Shared trailing icon of both date fields.
     */
    @Composable
    private fun CalendarIcon() {
        Icon(painter = painterResource(id = R.drawable.ic_calendar), contentDescription = "calendar")
    }

    /**
     * Navigation for this screen is driven by view-model events. Each branch is wrapped in
     * runCatching, so a navigate or pop that throws, for example when the current destination has
     * no such action, leaves the screen in place instead of crashing. Events not listed go to the
     * base handler.
     */
    override fun eventHandler(event: EventBase) {
        when (event) {
            is AddCitizenViewModel.Event.Save -> runCatching { navController.popBackStack() }
            is AddCitizenViewModel.Event.AddDocument -> runCatching {
                // AddRegDocumentViewModel reads the id as a string.
                navController.navigate(
                    R.id.action_addCitizenFragment_to_addRegDocumentDialog,
                    bundleOf("citizenId" to event.citizenId.toString())
                )
            }
            is AddCitizenViewModel.Event.EditAddress -> runCatching {
                // Unlike the document branch, the id goes into the bundle with its own type, not
                // as text, so the address dialog has to read it back as that type.
                navController.navigate(
                    R.id.action_addCitizenFragment_to_addressDialog,
                    bundleOf("citizenId" to event.citizenId)
                )
            }
            is AddCitizenViewModel.Event.EditPassport -> runCatching {
                // Passed the same way as for the address dialog.
                navController.navigate(
                    R.id.action_addCitizenFragment_to_passportDialog,
                    bundleOf("citizenId" to event.citizenId)
                )
            }
            else -> super.eventHandler(event)
        }
    }

    /** Tags the date pickers are shown with. */
    companion object {
        /**
         * Each tag is shown together with its own picker: BIRTHDAY with the birthday picker, and
         * CITIZENSHIP_DATE with the citizenship-date picker.
         */
        const val BIRTHDAY = "birthday"
        const val CITIZENSHIP_DATE = "citizenship_date"
    }
}
