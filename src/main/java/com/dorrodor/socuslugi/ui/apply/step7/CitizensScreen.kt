/*
 * Shows a list of acts, each pairing a citizen with a questionnaire type, and sends a tap on a row
 * back to the view model. CitizensScreen collects the view model's state and hands it, together
 * with a callback, to ScreenContent, which draws a subtitle above a lazy list. Each act becomes an
 * ActItem whose end icon follows the citizen's visibility and validity flags. A tap passes the
 * citizen id and the questionnaire type id through the callback to toEditAct.
 */
package com.dorrodor.socuslugi.ui.apply.step7

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorrodor.socuslugi.ui.compose.minLineHeightStyle
import java.util.UUID
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.ContentWithIcon
import ru.brivonix.common.compose.Subtitle

@Composable
fun CitizensScreen(model: CitizensViewModel = viewModel()) {

    // Collection runs only while the lifecycle is at least STARTED, and each new uiState emission
    // recomposes the screen.
    val state by model.uiState.collectAsStateWithLifecycle()

    // The lambda takes the citizen id first and the questionnaire id second; both are UUID, so the
    // compiler will not catch a swapped order.
    ScreenContent(
        state = state,
        function = { citizenId, questionnaireId -> model.toEditAct(citizenId, questionnaireId) }
    )
}

/**
 * Every parameter has a default, so this can be called with no arguments; with the default
 * callback, taps do nothing.
 */
@Composable
fun ScreenContent(
    modifier: Modifier = Modifier,
    state: CitizensViewModel.ViewState = CitizensViewModel.ViewState(),
    function: (UUID, UUID) -> Unit = { _, _ -> }
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Subtitle(
            text = stringResource(id = R.string.answer_to_question),
            modifier = modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp),
            fontSize = 16.sp
        )

        LazyColumn(
            modifier = modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // One row is drawn per act, in list order. No key is given, so rows are identified by
            // their position.
            items(state.acts) { act ->
                ActItem(
                    title = act.citizenWithQuestions.citizen.fullName ?: "",
                    subtitle = act.questionnaireType.name ?: "",
                    iconVisible = act.citizenWithQuestions.isIconVisible,
                    valid = act.citizenWithQuestions.isValid,
                    onClick = { function(act.citizenWithQuestions.citizen.id, act.questionnaireType.id) }
                )
            }
        }
    }
}

@Composable
private fun ActItem(
    modifier: Modifier = Modifier,
    title: String = "title",
    subtitle: String = "subtitle",
    iconVisible: Boolean = true,
    valid: Boolean = true,
    onClick: () -> Unit = {}
) {
    ContentWithIcon(
        modifier = modifier.clickable(onClick = onClick),
        startIcon = {
            Image(
                painter = painterResource(id = R.drawable.ic_act),
                contentDescription = "delete",
                modifier = modifier.padding(start = 16.dp, end = 16.dp)
            )
        },
        endIcon = {
            if (iconVisible) {
                // This draws only when iconVisible is true. Then valid picks the drawable: true
                // shows the gray check, false shows the not-valid icon.
                Image(
                    painter = painterResource(
                        id = if (valid)
                            R.drawable.ic_check_gray
                        else
                            R.drawable.ic_act_not_valid
                    ),
                    contentDescription = "act_status",
                    modifier = modifier.padding(start = 16.dp, end = 16.dp)
                )
            }
        },
        content = {
            Column(
                modifier = modifier.padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = title, style = MaterialTheme.typography.body1)

                Subtitle(
                    text = subtitle,
                    fontSize = 14.sp,
                    style = LocalTextStyle.current.copy(lineHeight = 14.sp).merge(minLineHeightStyle)
                )
            }
        }
    )
}
