/*
 * Renders a step where the user picks a payment requisite from a dropdown or adds a new one.
 * ReqScreen collects the view model's UI state and passes it, with the view model's applyReq and
 * toAddReq, into ScreenContent, which draws only from its arguments. The isSelectForm flag decides
 * whether the dropdown or a centered prompt is shown, while the add button is always visible.
 */
package com.dorrodor.socuslugi.ui.apply.step6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorrodor.socuslugi.domain.models.data_for_application.CitizenWithTransferDetail
import com.dorrodor.socuslugi.ui.compose.fields.ExposedDropDownMenu
import com.dorrodor.socuslugi.ui.compose.greenButton
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.Subtitle

@Composable
fun ReqScreen(
    model: ReqViewModel = viewModel()
) {
    // collectAsStateWithLifecycle recomposes the screen on each new ViewState and collects only
    // while the lifecycle is at least STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()
        ScreenContent(
        state = state,
        onSelect = model::applyReq,
        onAddClick = model::toAddReq
    )
}

/**
 * Every parameter has a default, so this content can be called without any view model.
 */
@Composable
fun ScreenContent(
    modifier: Modifier = Modifier,
    state: ReqViewModel.ViewState = ReqViewModel.ViewState(),
    onSelect: (CitizenWithTransferDetail) -> Unit = {},
    onAddClick: () -> Unit = {}
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The caller's modifier is reused here, on the button and on the prompt, so anything it
        // carries applies to each of them.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Subtitle(
                text = stringResource(R.string.select_req_for_pay),
                fontSize = 16.sp
            )
            if (state.isSelectForm) {
                // The shown selection comes from state.selectedReq, so a pick reaches the screen
                // only after applyReq updates the state.
                ExposedDropDownMenu(
                    modifier = modifier.fillMaxWidth(),
                    items = state.reqs,
                    selected = state.selectedReq,
                    label = { Text(text = stringResource(R.string.select_req)) },
                    onItemSelected = onSelect
                )
                Subtitle(
                    text = state.dSelectReq,
                    fontSize = 16.sp
                )
            }
        }
        // Box stacks children in declaration order, so this button draws above the Column at the
        // bottom-end corner.
        FloatingActionButton(
            onClick = onAddClick,
            modifier = modifier.align(Alignment.BottomEnd).padding(16.dp),
            contentColor = greenButton,
        ) { Icon(imageVector = Icons.Filled.Add, contentDescription = "add", tint = Color.White) }

        // This is the inverse of the earlier isSelectForm check, so exactly one of the dropdown or
        // this prompt appears.
        if (!state.isSelectForm) {
            Subtitle(
                text = stringResource(R.string.need_add_req),
                modifier = modifier.align(Alignment.Center),
                fontSize = 16.sp
            )
        }
    }
}
