/*
 * Draws the sign-in screen. A close button sits in a flat top bar, and a scrollable column holds
 * the title, the region prompt, the region field and the portal button. A spinner is centred over
 * the form while state.isLoad is true. AuthScreen keeps no state of its own: every value it shows
 * comes from AuthViewModel.ViewState, and every user action leaves through the lambda parameters,
 * so the caller decides what each tap does. The certificate dialog is emitted after the Scaffold
 * whenever state.vShowDialog is true.
 */
package com.dorrodor.socuslugi.ui.auth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorrodor.soft.socuslugi.R
import com.dorrodor.socuslugi.ui.compose.LocalTheme
import com.dorrodor.socuslugi.ui.compose.authBackground
import com.dorrodor.socuslugi.ui.compose.onestFontFamily

@Composable
fun AuthScreen(
    modifier: Modifier,
    state: AuthViewModel.ViewState,
    toRegion: () -> Unit,
    clearRegion: () -> Unit,
    openLogin: () -> Unit,
    close: () -> Unit,
    toInstruction: () -> Unit,
    dismissDialog: () -> Unit,
    setShowDialog: (Boolean) -> Unit
) {
    // The Scaffold and its TopAppBar share authBackground and the bar has zero elevation, so the
    // bar blends into the page with no shadow line between them.
    Scaffold(
        modifier = modifier
            .fillMaxSize(),
        backgroundColor = authBackground,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = close) {
                        // The icon gets its content description from resources, so screen readers
                        // announce the close action.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = stringResource(id = R.string.cd_close)
                        )
                    }
                },
                elevation = 0.dp,
                backgroundColor = authBackground
            )
        },
        content = { innerPadding ->
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                // verticalScroll keeps the whole form reachable on short screens or with large
                // font scaling, and the surrounding Box centres it when it fits.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 32.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.auth_title),
                        style = LocalTheme.current.h4.copy(
                            textAlign = TextAlign.Center,
                            fontFamily = onestFontFamily
                        ),
                        modifier = Modifier.padding(bottom = 40.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.select_region),
                        color = LocalTheme.current.regionMessage,
                        fontFamily = onestFontFamily
                    )
                    Box(modifier = Modifier.padding(top = 4.dp)) {
                        // The chosen region is passed as the label, not as a field value. The
                        // clear icon shows only when state.isEndIconVisible is true, and tapping
                        // the rest of the field calls toRegion.
                        RegionField(
                            label = { Text(text = state.dRegion) },
                            endIconVisibility = state.isEndIconVisible,
                            onClick = toRegion,
                            clearRegion = clearRegion
                        )
                    }
                    // Enter through the state services portal: enabled only with a region that
                    // has an auth URL and no request in progress.
                    Button(
                        onClick = openLogin,
                        enabled = state.isButtonEnter,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp)
                    ) {
                        // GosuslugiButtonContent is called with a plain Modifier, and its result
                        // is then invoked with the button's RowScope receiver to fill the button.
                        GosuslugiButtonContent(Modifier)(this)
                    }
                }

                // The spinner is emitted after the Column inside the centred Box, so it is drawn
                // on top of the form at the screen centre.
                if (state.isLoad) {
                    CircularProgressIndicator(color = LocalTheme.current.main)
                }
            }
        }
    )
    // The dialog is outside the Scaffold and stays on screen only while the state flag is true, so
    // dismissDialog must lead to a state where vShowDialog is false for it to close.
    if (state.vShowDialog) {
        CertificateDialog(
            message = state.dCertificateMessage,
            showDialogCheck = state.showDialogCheck,
            vDismissDialog = dismissDialog,
            vSetShowDialog = setShowDialog,
            vToInstruction = toInstruction
        )
    }
}
