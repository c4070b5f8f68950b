/*
 * Shows the final step of an application: a title, attachment text and a list of document names,
 * with a send button at the bottom. SendApplyScreen reads uiState from SendApplyViewModel. It
 * passes the current value to ScreenContent, which holds no state of its own, together with a
 * callback that calls save(). While state.isLoading is true, a progress indicator replaces the
 * button, so save cannot be triggered again until loading ends.
 */
package com.dorrodor.socuslugi.ui.apply.step_end

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import ru.dorrodor.soft.socuslugi.R
import com.dorrodor.socuslugi.ui.compose.greenButton

import kotlinx.coroutines.flow.collectLatest

import ru.brivonix.common.compose.Subtitle

@Composable
fun SendApplyScreen(
    model: SendApplyViewModel = viewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates are applied only while the screen is visible.
    val state = model.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
        }

    }

    ScreenContent(state = state.value, onClick = { model.save()})
}

/**
 * Gets everything through its parameters; with the defaults it renders an empty ViewState and a
 * no-op click, with no view model involved.
 */
@Composable
fun ScreenContent(
    modifier: Modifier = Modifier,
    state: SendApplyViewModel.ViewState = SendApplyViewModel.ViewState(),
    onClick: () -> Unit = {}
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(text = state.title, modifier = modifier.padding(start = 16.dp, top = 16.dp), fontSize = 16.sp)
            Subtitle(state.attachmentText, modifier.padding(start = 16.dp, top = 16.dp), fontSize = 16.sp)


            LazyColumn(
                modifier = modifier
                    .padding(16.dp),
            ) {
                // Each document row shows only its name.
                items(state.documents) { name ->
                    Text(text = name.name, style = MaterialTheme.typography.body1)
                }
            }
        }

        // Loader and button occupy the same bottom-center spot and exactly one is shown; the
        // "loader" test tag lets UI tests find the indicator.
        if (state.isLoading) {
            CircularProgressIndicator(
                modifier = modifier.align(Alignment.BottomCenter).padding(16.dp).testTag("loader"),
                color = greenButton
            )
        } else {
            Button(
                onClick = { onClick() },
                modifier = modifier.align(Alignment.BottomCenter).padding(16.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = greenButton),

                ) {
                Text(
                    text = stringResource(R.string.send_apply_button))
            }
        }
    }
}
