/*
 * Shows the family members as a list of rows that can be checked, and passes every user action on
 * to CitizenGroupViewModel. CitizenGroupScreen collects uiState and hands it, with three method
 * references, to the stateless ScreenContent. ScreenContent draws a header, one CitizenItem per
 * citizen and a floating add button. Rows keep no state of their own, so a checkbox tap only shows
 * up once the view model publishes a new state. The row body and the add button share one edit
 * callback: a row passes the citizen's id and the add button passes null.
 */
package com.dorrodor.socuslugi.ui.apply.step3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dorrodor.socuslugi.domain.models.data_for_application.Citizen
import com.dorrodor.socuslugi.ui.compose.greenButton

import java.util.UUID

import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.ContentWithIcon
import ru.brivonix.common.compose.Subtitle

@Composable
fun CitizenGroupScreen(
    model: CitizenGroupViewModel = viewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so state
    // updates pause while the screen is in the background.
    ScreenContent(
        state = model.uiState.collectAsStateWithLifecycle().value,
        onCheckCitizen = model::checkCitizen,
        onDeleteCitizen = model::deleteCitizen,
        onEditCitizen = model::toEditCitizen
    )
}

/**
 * Every parameter has a default, so it renders an empty list with no-op callbacks when called
 * without arguments.
 */
@Composable
fun ScreenContent(
    modifier: Modifier = Modifier,
    state: CitizenGroupViewModel.ViewState = CitizenGroupViewModel.ViewState(),
    onCheckCitizen: (Citizen) -> Unit = {},
    onDeleteCitizen: (Citizen) -> Unit = {},
    onEditCitizen: (UUID?) -> Unit = {}
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        Column(
            modifier = modifier.fillMaxSize()
        ) {
            Subtitle(
                stringResource(R.string.choice_family_member),
                modifier = modifier.padding(start = 16.dp, top = 16.dp),
                fontSize = 16.sp
            )
            LazyColumn {
                // With key null, each row's identity follows its position in state.citizens rather
                // than the citizen. A null fullName is shown as an empty name.
                items(
                    items = state.citizens,
                    key = null
                ) { citizen ->
                    CitizenItem(
                        checked = citizen.isServiceBasis,
                        name = citizen.fullName ?: "",
                        relation = citizen.getRole(),
                        deletable = citizen.isNotDeletable.not(),
                        onEdit = { onEditCitizen(citizen.id) },
                        onCheck = { checked -> onCheckCitizen(citizen.copy(isServiceBasis = checked)) },
                        onDelete = { onDeleteCitizen(citizen) }
                    )
                    Divider(
                        modifier = modifier.padding(start = 16.dp)
                    )
                }
            }
        }
        // The add button is laid over the list at the bottom end. Because the Box draws it after
        // the Column, it sits on top of the last rows.
        FloatingActionButton(
            onClick = { onEditCitizen(null) },
            modifier = modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp),
            contentColor = greenButton,
            content = { Icon(imageVector = Icons.Filled.Add, contentDescription = "add", tint = Color.White) }
        )
    }
}

/**
 * Lays out one row with three click targets: the checkbox toggles, the delete icon deletes and the
 * text column edits.
 */
@Composable
private fun CitizenItem(
    modifier: Modifier = Modifier,
    checked: Boolean = true,
    name: String = "name",
    relation: String = "relation",
    deletable: Boolean = false,
    onEdit: () -> Unit = {},
    onCheck: (Boolean) -> Unit = {},
    onDelete: () -> Unit = {}
) {
    ContentWithIcon(
        modifier = modifier.testTag("item"),
        startIcon = {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheck,
                modifier = modifier.testTag(name),
                colors = CheckboxDefaults.colors(
                    checkedColor = MaterialTheme.colors.primary
                )
            )
        },
        endIcon = {
            if (deletable) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_delete),
                    contentDescription = "delete",
                    modifier = modifier
                        .clickable { onDelete() }
                        .padding(horizontal = 16.dp),
                    tint = Color.Gray
                )
            }
        },
        content = {
            Column(
                modifier = modifier
                    .clickable { onEdit() }
                    .padding(16.dp)
            ) {
                Text(
                    name,
                    style = MaterialTheme.typography.body1
                )
                Subtitle(
                    relation,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    )
}
