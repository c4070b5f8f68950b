/*
 * Lays out the dialog body: a heading, the message and a checkbox row labelled with the
 * no-more-show text, spaced 16 dp apart and centred. The checkbox reads the MutableState it is
 * given. On a change, it writes the new value back to that state and then passes the same value to
 * setShowDialog, so the visible tick and the caller's flag stay in step.
 */
package com.dorrodor.socuslugi.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.brivonix.common.R

@Composable
internal fun CertificateDialogText(
    message: String,
    checked: MutableState<Boolean>,
    setShowDialog: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.attention), style = MaterialTheme.typography.h5)
        Text(message)
        // The modifier is handed to the label text, not to the checkbox row.
        CheckBoxAndText(
            content = {
                NoMoreShowText(modifier)
            },
            checked = checked.value,
            onCheckedChange = {
                checked.value = it
                setShowDialog(it)
            },
        )
    }
}
