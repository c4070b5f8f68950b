/*
 * Shows a list of citizens to choose a representative from, highlighting and check-marking rows
 * whose isBasis is true. RepresentativeScreen collects the view model's uiState in a
 * lifecycle-aware way and passes it, along with updateList as the tap handler, to the stateless
 * ScreenContent. ScreenContent draws a subtitle above a lazy list of CitizenItem rows with a
 * divider after each. A tap only reports the citizen upward, and the list changes only when the
 * view model emits a new state.
 */
package com.dorrodor.socuslugi.ui.apply.step4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorrodor.socuslugi.domain.models.data_for_application.Citizen
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.ContentWithIcon
import ru.brivonix.common.compose.Subtitle

@Composable
fun RepresentativeScreen(
    model: RepresentativeViewModel = viewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new ViewState recomposes
    // the content.
    val state by model.uiState.collectAsStateWithLifecycle()
    // ScreenContent gets state and callback as parameters with defaults, so it can render without
    // a view model.
    ScreenContent(
        state = state,
        onUpdateList = model::updateList
    )
}

@Composable
fun ScreenContent(
    modifier: Modifier = Modifier,
    state: RepresentativeViewModel.ViewState = RepresentativeViewModel.ViewState(),
    onUpdateList: (Citizen) -> Unit = {}
) {
    Column(modifier.fillMaxSize()) {
        Subtitle(
            text = stringResource(R.string.select_citizen_representative),
            modifier = modifier.padding(start = 16.dp, top = 16.dp),
            fontSize = 16.sp
        )
        LazyColumn {
            // No key is supplied, so rows are identified by their position in state.citizens.
            items(
                items = state.citizens,
            ) { citizen ->
                CitizenItem(
                    fullName = citizen.fullName ?: "",
                    role = citizen.getRole(),
                    isBasis = citizen.isBasis,
                    onClick = {
                        onUpdateList(citizen)
                    }
                )
                // The divider follows every row, including the last one.
                Divider(modifier.padding(start = 16.dp))
            }
        }
    }
}

@Composable
private fun CitizenItem(
    modifier: Modifier = Modifier,
    fullName: String = "sdfsdf",
    role: String = "asadfsdf",
    isBasis: Boolean = true,
    onClick: () -> Unit = {}
) {
    Surface(
        color = if (isBasis){
            MaterialTheme.colors.primary.copy(alpha = 0.25f)
        }else{
            MaterialTheme.colors.surface
        }
    ) {
        ContentWithIcon(
            modifier = modifier
                .clickable {
                    onClick()
                }
                .padding(vertical = 16.dp),
            startIcon = {
                if (isBasis) Icon(
                    imageVector = Icons.Filled.Done,
                    contentDescription = "check",
                    modifier = modifier.padding(horizontal = 16.dp),
                    tint = MaterialTheme.colors.primary
                )
            },
            content = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        modifier = modifier.padding(horizontal = 16.dp),
                        text = fullName,
                        style = MaterialTheme.typography.body1,
                        textAlign = TextAlign.Start
                    )
                    Subtitle(
                        modifier = modifier.padding(horizontal = 16.dp),
                        text = role,
                        textAlign = TextAlign.Start
                    )
                }
            }
        )
    }
}
