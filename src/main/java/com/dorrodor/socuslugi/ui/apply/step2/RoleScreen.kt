/*
 * Shows a two-option role choice. RoleScreen collects RoleViewModel's uiState only while the
 * lifecycle is active and passes it to the stateless ScreenContent. Tapping either radio row calls
 * the model's updateCheck with true or false, and the new state flows back to redraw the
 * selection.
 */
package com.dorrodor.socuslugi.ui.apply.step2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dorrodor.socuslugi.ui.compose.RadioButtonAndText

import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.Subtitle

@Composable
fun RoleScreen(
    model: RoleViewModel = viewModel()
) {
    // The delegate recomposes this function each time uiState emits a new value.
    val state by model.uiState.collectAsStateWithLifecycle()

    ScreenContent(
        state = state,
        updateCheck = model::updateCheck
    )
}

/**
 * Every parameter has a default, so this content can be drawn without a view model, using the
 * default ViewState and ignoring taps.
 */
@Composable
fun ScreenContent(
    modifier: Modifier = Modifier,
    state: RoleViewModel.ViewState = RoleViewModel.ViewState(),
    updateCheck: (Boolean) -> Unit = {}
) = Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Subtitle(stringResource(R.string.choice), modifier.padding(top = 16.dp, start = 16.dp), 16.sp)
    // Comparing explicitly with true and false means a null isApplicant, if ViewState allows one,
    // leaves both options unselected.
    RadioButtonAndText(
        { Text(stringResource(R.string.applicant)) },
        selected = state.isApplicant == true
    ) { updateCheck(true) }
    RadioButtonAndText(
        { Text(stringResource(R.string.fa)) },
        selected = state.isApplicant == false
    ) { updateCheck(false) }
}
