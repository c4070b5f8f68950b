/*
 * Shows a searchable list of divisions in which the user marks entries. DepartmentScreen collects
 * the view model's state and hands it to ScreenContent, sending typed search text to setFilter and
 * tapped item ids to checkItem. ScreenContent draws a subtitle, a search field and either the
 * filtered list or an empty-list message. DepartmentItem draws one row whose background and
 * trailing icon depend on whether it is checked.
 */
package com.dorrodor.socuslugi.ui.apply.step1

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorrodor.socuslugi.ui.compose.fields.ClearedTextField
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.ContentWithIcon
import ru.brivonix.common.compose.Subtitle
import java.util.UUID

/**
 * uiState is collected with collectAsStateWithLifecycle, so collection pauses while the lifecycle
 * is below STARTED. Each new state value recomposes the content.
 */
@Composable
fun DepartmentScreen(model: DepartmentViewModel = viewModel()) {

    // State
    val state by model.uiState.collectAsStateWithLifecycle()

    // Method references keep ScreenContent free of any view model dependency. The model updates
    // the list and sends it back through uiState.
    ScreenContent(
        state = state,
        onSearchChange = model::setFilter,
        onItemClick = model::checkItem
    )
}

/**
 * Every parameter has a default, so this renders on its own with an empty ViewState and no-op
 * callbacks. The remember block seeds the search text from state.search only on first composition;
 * later changes to state.search do not reach the field.
 */
@Composable
fun ScreenContent(
    modifier: Modifier = Modifier,
    state: DepartmentViewModel.ViewState = DepartmentViewModel.ViewState(),
    onSearchChange: (String) -> Unit = {},
    onItemClick: (UUID) -> Unit = {}
) {
    // Remember
    val search = remember { mutableStateOf(state.search) }

    // Create
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Subtitle
        Subtitle(
            text = stringResource(id = R.string.choice_division),
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            fontSize = 16.sp
        )

        // Search
        ClearedTextField(
            modifier = modifier.padding(horizontal = 16.dp),
            value = search.value,
            labelText = stringResource(id = R.string.search_by_name),
            leadingIcon = {
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = null
                )
            },
            onValueChanged = {
                search.value = it
                onSearchChange(it)
            })

        // List
        if (state.filteredList.isNotEmpty()) {

            // The list comes from state.filteredList as already filtered by the view model. This
            // composable does no filtering of its own.
            LazyColumn(modifier = modifier.fillMaxWidth()) {

                // The index is needed only for the last-item divider check. No key is passed, so
                // items are tracked by position.
                itemsIndexed(
                    items = state.filteredList
                ) { index, item ->
                    // Item
                    DepartmentItem(
                        title = item.name,
                        check = item.isChecked,
                        onClick = { onItemClick(item.id) }
                    )

                    // Divider between items, not after the last one
                    if (index != state.filteredList.lastIndex)
                        // The 16 dp start inset lines the divider up with the row text, which has
                        // 16 dp horizontal padding.
                        Divider(modifier = modifier.padding(start = 16.dp))
                }
            }
        } else {
            // weight(1f) makes the box take the Column's remaining height, so the message is
            // centred in the space below the search field.
            Box(modifier = modifier.weight(1f)) {
                // listEmptyText is a string resource id carried in the state, so the view model
                // chooses which message appears.
                Text(
                    text = stringResource(id = state.listEmptyText),
                    modifier = modifier.align(Alignment.Center),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * A checked row gets a primary-coloured background at 25% alpha and a primary-tinted Done icon. An
 * unchecked row uses the surface colour and shows no icon.
 */
@Composable
internal fun DepartmentItem(
    modifier: Modifier = Modifier,
    title: String = "sdfsdf",
    check: Boolean = false,
    onClick: () -> Unit = {}
) {

    // Surface color
    val surfaceColor =
        if (check.not()) MaterialTheme.colors.surface
        else
            MaterialTheme.colors.primary.copy(alpha = 0.25f)

    // Create
    Surface(color = surfaceColor) {
        // clickable comes before padding in the modifier chain, so the vertical padding falls
        // inside the tappable area.
        ContentWithIcon(
            modifier = modifier
                .clickable { onClick() }
                .padding(vertical = 16.dp),
            endIcon = {
                if (check)
                    Icon(
                        imageVector = Icons.Filled.Done,
                        contentDescription = "check",
                        modifier = modifier.padding(horizontal = 16.dp),
                        tint = MaterialTheme.colors.primary
                    )
            },
            content = {
                Text(
                    text = title,
                    modifier = modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Start,
                )
            })
    }
}
