/*
 * Hosts the booking form as Compose inside a fragment. onCreateView returns a ComposeView that
 * collects the view model's uiState and renders AppointmentEditScreen from it. The pickers form a
 * cascade: the office picker appears once a service is chosen, and the time picker once an office
 * is chosen. Each pick calls the matching view model method, which clears later choices and loads
 * the next list. Goal and phone are free text, and the submit button follows isSendEnabled. Choice
 * is the shared read-only dropdown behind all three pickers.
 */
package com.dorrodor.socuslugi.ui.appointment.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrodor.socuslugi.domain.models.appointment.Interval
import com.dorrodor.socuslugi.ui.compose.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import ru.dorrodor.soft.socuslugi.R
import timber.log.Timber

/**
 * Booking an appointment: service, office, time, then the optional goal and phone.
 */
@AndroidEntryPoint
class AppointmentEditFragment : Hilt_AppointmentEditFragment<AppointmentEditViewModel>() {

    override val viewModel: AppointmentEditViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view's lifecycle owner is destroyed. The composition
        // therefore follows the fragment's view, which can be destroyed while the fragment itself
        // stays on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Collection pauses while the lifecycle is below STARTED, and each new state triggers
            // recomposition.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            // Only state and back navigation are passed in; every form action calls the fragment's
            // viewModel directly.
            AppointmentEditScreen(
                state = state,
                onBack = {
                    runCatching { navController.popBackStack() }
                        .onFailure { Timber.e(it.stackTraceToString()) }
                }
            )
        }
    }

    /**
     * The defaults let it be called with no arguments. The form callbacks still reach this
     * fragment's viewModel, so only state and onBack can be substituted.
     */
    @Composable
    fun AppointmentEditScreen(
        modifier: Modifier = Modifier,
        state: AppointmentEditViewModel.ViewState = AppointmentEditViewModel.ViewState(),
        onBack: () -> Unit = {},
    ) {
        // The theme wraps the Scaffold, so the top bar and the form share the same colours and
        // typography.
        AppTheme {
            Scaffold(
                modifier = modifier.fillMaxSize(),
                topBar = {
                    TopAppBar(
                        title = { Text(stringResource(R.string.reserve_appointment)) },
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                // Back is drawn with the auto-mirrored arrow, so it points the
                                // right way in right-to-left layouts.
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, "Назад")
                            }
                        }
                    )
                }
            ) { padding ->
                Box(modifier = Modifier.padding(padding).fillMaxSize()) {
                    // Scrolls vertically, so fields below the visible height can still be reached.
                    // Fields sit 12 dp apart inside a 16 dp margin.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // The field shows toString of the chosen service, or an empty string when
                        // none is chosen.
                        Choice(
                            label = stringResource(R.string.service),
                            value = state.service?.toString().orEmpty(),
                            options = state.services,
                            text = { it.toString() },
                            tag = "service",
                            onSelect = viewModel::selectService
                        )
                        // Hidden until a service is chosen, because departments are loaded per
                        // service.
                        if (state.service != null) Choice(
                            label = stringResource(R.string.choice_division),
                            value = state.department?.toString().orEmpty(),
                            options = state.departments,
                            text = { it.toString() },
                            tag = "department",
                            onSelect = viewModel::selectDepartment
                        )
                        // Shows only when the chosen service's list came back empty and no load is
                        // running. Right after a new service is picked, departments is empty but
                        // isLoad hides this text.
                        if (state.isNoDepartments) Text(stringResource(R.string.no_available_departments))
                        // Shows once an office is chosen. Both the closed field and the menu items
                        // label times with toText.
                        if (state.department != null) Choice(
                            label = stringResource(R.string.select_date),
                            value = state.interval?.toText().orEmpty(),
                            options = state.intervals,
                            text = { it.toText() },
                            tag = "interval",
                            onSelect = viewModel::selectInterval
                        )
                        // Every keystroke is stored in the state; a blank goal is sent as null.
                        OutlinedTextField(
                            modifier = Modifier.fillMaxWidth().testTag("goal"),
                            value = state.goal,
                            onValueChange = viewModel::setGoal,
                            label = { Text(stringResource(R.string.goal_appointment)) }
                        )
                        // KeyboardType.Phone only picks the input method; the view model stores
                        // whatever text arrives.
                        OutlinedTextField(
                            modifier = Modifier.fillMaxWidth().testTag("phone"),
                            value = state.phone,
                            onValueChange = viewModel::setPhone,
                            label = { Text(stringResource(R.string.phone_number)) },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                            singleLine = true
                        )
                        // Enabled only when service, office and time are all chosen and no booking
                        // is being sent.
                        Button(
                            modifier = Modifier.fillMaxWidth().testTag("send"),
                            enabled = state.isSendEnabled,
                            onClick = viewModel::send
                        ) {
                            Text(stringResource(R.string.to_write).uppercase())
                        }
                    }
                    // The spinner is drawn over the form, which stays composed beneath it, while a
                    // list loads or a booking is sent.
                    if (state.isLoad || state.isSending) CircularProgressIndicator(Modifier.align(Alignment.Center))
                }
            }
        }
    }

    /**
     * Read-only field that opens the list of [options]; picking one hands it to [onSelect].
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun <T> Choice(
        label: String,
        value: String,
        options: List<T>,
        text: (T) -> String,
        tag: String,
        onSelect: (T) -> Unit,
    ) {
        // remember keeps the open state per call site, so each of the three pickers opens and
        // closes on its own.
        var expanded by remember { mutableStateOf(false) }
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = it }
        ) {
            // readOnly plus an empty onValueChange means the shown text changes only through
            // onSelect and the new state that follows.
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth().testTag(tag),
                value = value,
                onValueChange = {},
                readOnly = true,
                label = { Text(label) },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) }
            )
            // Dismissing by tapping outside only closes the menu; with an empty options list the
            // menu opens with no items.
            ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // Each item closes the menu before handing its option to onSelect.
                options.forEach { option ->
                    DropdownMenuItem(onClick = {
                        expanded = false
                        onSelect(option)
                    }) {
                        Text(text(option))
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * toText formats the start with DATE_TIME and the end with TIME only, so the end's date is
         * never shown.
         */
        val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

        /** "12.05.2025 11:00 – 11:30". */
        fun Interval.toText(): String = "${begin.format(DATE_TIME)} – ${end.format(TIME)}"
    }
}
