/*
 * Shows a dialog form for an identity document: its type, series and number, plus issue date,
 * issuer code, issuer and expiry date for a Russian passport. onCreateView hosts a Compose tree
 * that collects PassportViewModel.uiState and renders Passport, passing each field callback on to
 * the matching apply method of the view model. The text fields keep their own local copy of the
 * typed text and also send each change to the view model. The date fields show only view-model
 * state, which changes when a picker's positive button is pressed. The Save button hands off to
 * applySave, and the Back button pops the navigation back stack.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.passport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CalendarToday
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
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

import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.toLocalDateTime

/**
 * Hilt injection here lets the viewModels() delegate below build PassportViewModel with its
 * injected dependencies.
 */
@AndroidEntryPoint
class PassportDialog : Hilt_PassportDialog<PassportViewModel>() {
    /**
     * viewModels() scopes the view model to this fragment and creates it lazily, on first access
     * inside setContent.
     */
    override val viewModel: PassportViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so
            // its state lives as long as the fragment's view does. A recreated view starts a fresh
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED. Each new ViewState recomposes Passport with state.value.
                val state = viewModel.uiState.collectAsStateWithLifecycle()
                // nBack wraps popBackStack in runCatching, so any exception it throws is dropped
                // and the dialog stays where it is.
                Passport(
                    s = state.value,
                    vSetDocumentType = { viewModel.applyDocumentType(it) },
                    vSetSeries = { viewModel.applySeries(it) },
                    vSetNumber = { viewModel.applyNumber(it) },
                    vSetIssuerCode = { viewModel.applyIssuerCode(it) },
                    vSetIssuer = { viewModel.applyIssuer(it) },
                    onIssuedDateChange = { viewModel.applyIssuedDate(it) },
                    onExpiredDateChange = { viewModel.applyExpiredDate(it) },
                    vShowPicker = { picker, tag -> viewModel.showDatePicker(picker, tag) },
                    vSave = { viewModel.applySave() },
                    nBack = { runCatching { navController.popBackStack() } }
                )
            }
        }

    /**
     * No EventBase produces any action in this dialog.
     */
    override fun eventHandler(event: EventBase) {

    }

    /**
     * Every parameter has a default, so Passport can render with an empty ViewState and no-op
     * callbacks. Edits flow out only through the callbacks, and display flows in only through s
     * and the local text copies.
     */
    @Composable
    fun Passport(
        modifier: Modifier = Modifier,
        s: PassportViewModel.ViewState = PassportViewModel.ViewState(),
        vSetDocumentType: (TypeDTO) -> Unit = {},
        vSetSeries: (String) -> Unit = {},
        vSetNumber: (String) -> Unit = {},
        vSetIssuerCode: (String) -> Unit = {},
        vSetIssuer: (String) -> Unit = {},
        onIssuedDateChange: (LocalDateTime) -> Unit = {},
        onExpiredDateChange: (LocalDateTime) -> Unit = {},
        vShowPicker: (picker: MaterialDatePicker<Long>, tag: String) -> Unit = { _, _ -> },
        vSave: () -> Unit = {},
        nBack: () -> Unit = {},
    ) {
        // remember keeps one picker instance, with exactly one listener, across recompositions.
        // remember has no key, so the listener keeps calling the onIssuedDateChange from the first
        // composition. The selected Long is turned into a LocalDateTime by toLocalDateTime before
        // it is passed on.
        val pickerIssuerDate = remember { getPicker().apply {
            addOnPositiveButtonClickListener {
                onIssuedDateChange(it.toLocalDateTime())
            }
        } }
        // This picker works the same way as the issue-date picker, but feeds onExpiredDateChange.
        val pickerExpired = remember { getPicker().apply {
            addOnPositiveButtonClickListener {
                onExpiredDateChange(it.toLocalDateTime())
            }
        } }
        // These copies are read from s only on the first composition. If dSeries changes later in
        // the state, for example from empty to "1234", the field keeps showing what the user typed
        // instead.
        var series by remember { mutableStateOf(s.dSeries) }
        var number by remember { mutableStateOf(s.dNumber) }
        var issuerCode by remember { mutableStateOf(s.dIssuerCode) }
        var issuer by remember { mutableStateOf(s.dIssuer) }
        AppTheme {
            Surface {
                Box {
                    Column(
                        modifier = modifier
                            .verticalScroll(rememberScrollState())
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(24.dp)
                    ) {
                        Text(text = stringResource(R.string.document_trusted_citizen), style = MaterialTheme.typography.h6)
                        // selected is null while s.passport is null. Choosing an item passes its
                        // TypeDTO to vSetDocumentType, and errorType decides whether the menu
                        // shows an error.
                        ExposedDropDownMenu(
                            modifier
                                .fillMaxWidth()
                                .padding(top = 24.dp),
                            items = s.passportTypes,
                            selected = s.passport?.type,
                            error = s.errorType,
                            label = { Text(text = stringResource(R.string.document_type)) },
                            onItemSelected = { vSetDocumentType(it) },
                        )
                        // The two weighted boxes split the row's width equally, with 48dp between
                        // them.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(48.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // weight is chained onto the caller's modifier, so any modifier passed
                            // to Passport also applies to these boxes, the Column, the dropdown
                            // and the button row.
                            Box(modifier = modifier.weight(1f)) {
                                // The local value is set first so the field redraws at once. The
                                // text is then sent to the view model, whose state supplies
                                // errorSeries.
                                ClearedTextField(
                                    value = series,
                                    hint = stringResource(R.string.series),
                                    error = s.errorSeries,
                                    maxLines = 1,
                                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                                    onValueChanged = {
                                        series = it
                                        vSetSeries(it)
                                    }
                                )
                            }
                            Box(modifier = modifier.weight(1f)) {
                                ClearedTextField(
                                    value = number,
                                    hint = stringResource(R.string.number),
                                    error = s.errorNumber,
                                    maxLines = 1,
                                    onValueChanged = {
                                        number = it
                                        vSetNumber(it)
                                    }
                                )
                            }
                        }
                        // The four extra fields appear only when the state reports a Russian
                        // passport. Hiding them leaves issuerCode and issuer as they were, because
                        // those are remembered outside this block.
                        if (s.isRussianPassport) {
                            // The displayed text is s.dIssuerDate from the view model. A tap
                            // passes the remembered picker and the ISSUED_DATE tag to
                            // showDatePicker.
                            ClickableTextField(
                                label = stringResource(R.string.issue_date),
                                value = s.dIssuerDate,
                                trailingIcon = { Icon(imageVector = Icons.Rounded.CalendarToday, contentDescription = null) },
                                error = s.errorIssuedDate,
                                action = { vShowPicker(pickerIssuerDate, ISSUED_DATE) }
                            )
                            ClearedTextField(
                                value = issuerCode,
                                hint = stringResource(R.string.issuer_code),
                                error = s.errorIssuerCode,
                                maxLines = 1,
                                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                                onValueChanged = {
                                    issuerCode = it
                                    vSetIssuerCode(it)
                                }
                            )
                            // Unlike the issuer code field, this one has no error state and uses
                            // the default keyboard.
                            ClearedTextField(
                                value = issuer,
                                hint = stringResource(R.string.issuer),
                                onValueChanged = {
                                    issuer = it
                                    vSetIssuer(it)
                                }
                            )
                            // The expiry field shows no error, and its tap passes the EXPIRED_DATE
                            // tag so the two pickers stay distinct.
                            ClickableTextField(
                                label = stringResource(R.string.expired_in),
                                value = s.dExpiredDate,
                                trailingIcon = { Icon(imageVector = Icons.Rounded.CalendarToday, contentDescription = null) },
                                action = { vShowPicker(pickerExpired, EXPIRED_DATE) },
                            )
                        }
                        // spacedBy with Alignment.End keeps 16dp between the buttons and packs
                        // them against the right edge.
                        Row(
                            modifier = modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
                            verticalAlignment = Alignment.Top,
                        ) {
                            TextButton(
                                onClick = { nBack() }
                            ) {
                                Text(text = stringResource(R.string.back))
                            }
                            // Save only calls vSave; nothing in this composable closes the dialog
                            // afterwards.
                            TextButton(
                                onClick = { vSave() }
                            ) {
                                Text(text = stringResource(R.string.save))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * These tags are passed with each picker to showDatePicker, one for the issue date and one for
     * the expiry date.
     */
    companion object {
        const val ISSUED_DATE = "issued_date"
        const val EXPIRED_DATE = "expired_date"
    }
}
