/*
 * Shows the certificate warning as an AlertDialog with a Close button and a button that leads to
 * the instructions, and fills its text slot through CertificateDialogText. The checkbox value
 * lives in a MutableState remembered here and handed down. Each change is also reported through
 * vSetShowDialog, so the caller can store the choice.
 */
package com.dorrodor.socuslugi.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.brivonix.common.R
import ru.brivonix.common.compose.TextButton

@Composable
fun CertificateDialog(
    modifier: Modifier = Modifier,
    message: String,
    showDialogCheck: Boolean,
    vDismissDialog: () -> Unit,
    vSetShowDialog: (Boolean) -> Unit,
    vToInstruction: () -> Unit,
) {
    // remember uses showDialogCheck only on the first composition. Later changes to that parameter
    // do not reset the box, so while the dialog stays shown the box follows the user's taps.
    val checked = remember { mutableStateOf(showDialogCheck) }
    // Tapping outside the dialog or pressing back calls vDismissDialog, the same as the Close
    // button.
    AlertDialog(
        onDismissRequest = vDismissDialog,
        buttons = {
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                TextButton(
                    text = stringResource(R.string.close).uppercase(),
                    onClick = { vDismissDialog() },
                )
                // A zero-size Spacer with 16 dp of horizontal padding on each side gives 32 dp of
                // space between the two buttons.
                Spacer(modifier.padding(horizontal = 16.dp))
                TextButton(
                    text = stringResource(R.string.to_instructions).uppercase(),
                    onClick = { vToInstruction() },
                )
            }
        },
        text = {
            CertificateDialogText(
                message = message,
                checked = checked,
                setShowDialog = vSetShowDialog,
                modifier = modifier
            )
        }
    )
}
