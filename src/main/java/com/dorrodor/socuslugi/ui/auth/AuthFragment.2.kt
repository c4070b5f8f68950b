package com.dorrodor.socuslugi.ui.auth

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrodor.socuslugi.ui.compose.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import ru.brivonix.common.base.BaseComposeFragment
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.EventBase
import ru.brivonix.common.R
import ru.brivonix.common.errorHolder
import timber.log.Timber

@AndroidEntryPoint(BaseComposeFragment::class)
class AuthFragment : Hilt_AuthFragment() {
    override val viewModel: AuthViewModel by viewModels()

    /**
     * Registered as a property initializer so registration happens before the fragment is created;
     * the launcher is only used later, from the RedirectToBrowser event.
     */
    private val loginRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onGotLoginResult(it)
    }

    override fun eventHandler(event: EventBase) {
        super.eventHandler(event)
        when (event) {
            is AuthViewModel.Event.ErrorAuth -> {
                val positive =
                    if (event.isSendAvailable()) getText(R.string.send_message) else getText(R.string.back_to_auth)
                // When the exception is null, errorHolder is null too and the generic auth error
                // text is shown.
                val errorHolder = event.exception?.errorHolder(requireContext())
                val message = errorHolder?.errorText ?: getString(R.string.auth_error_message)
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.error)
                    .setMessage(message)
                    .setPositiveButton(positive) { _, _ ->
                        if (event.isSendAvailable()) {
                            // The subject and body come from the same errorHolder as the dialog
                            // text. When it is null, the body falls back to the event message and
                            // the subject stays null.
                            val subject = errorHolder?.desc
                            val body = errorHolder?.message ?: event.message
                            viewModel.intentSendAuthEmail(subject, body)
                        }
                        // В других случаях просто закроется диалог
                    }
                    .show()
            }
            is AuthViewModel.Event.RedirectToBrowser -> {
                // Launching can throw when no activity can handle the intent. The failure is
                // logged and then shown as a snackbar, in that order.
                runCatching { loginRequest.launch(event.intent) }
                    .onFailure { Timber.e(it.stackTraceToString()) }
                    .onFailure {
                        viewModel.baseUseCases.send(
                            BaseActivityAction.ShowSnack("Не найден браузер.")
                        )
                    }
            }
        }
    }

    private fun onGotLoginResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            // Both the response and the exception are read from the same result intent. A token
            // request is made only when a response exists and no exception came with it.
            val response = AuthorizationResponse.fromIntent(data)
            val request = response?.createTokenExchangeRequest()
            val ex = AuthorizationException.fromIntent(data)

            // An exception takes priority over a response: if both are present, the error branch
            // runs and no auth state is saved.
            if (request != null && ex == null) {
                // Auth state is saved before the code is handed over, so the stored state already
                // holds the response when the exchange starts.
                viewModel.saveAuthState(response)
                viewModel.onAuthCodeReceived(request)
            } else if (ex != null) {
                viewModel.errorResultFromIntent(ex.message)
            } else {
                // Result OK with neither a response nor an exception; the intent's data string is
                // passed on so the case can be reported.
                viewModel.unknownErrorAuth(data.dataString)
            }
        } else {
            // Any result code other than RESULT_OK, or OK with no data intent, is treated as a
            // cancel by the user.
            viewModel.onAuthUserCancel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext())
            .apply {
                // The composition is disposed with the view tree lifecycle, not the fragment, so
                // it is recreated together with the fragment's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // Collection stops below the STARTED state, so the screen doesn't update while
                    // it is in the background.
                    val state by viewModel.uiState.collectAsStateWithLifecycle()
                    AuthScreen(
                        state = state,
                        onOpenLogin = viewModel::openLoginPage,
                        onDismissCertificate = viewModel::dismissCertificateDialog,
                        onShowDialog = viewModel::setShowDialog,
                        onInstruction = viewModel::toInstruction,
                        onSelectRegion = {
                            runCatching { navController.navigate(AuthFragmentDirections.actionAuthToRegion()) }
                                .onFailure { Timber.e(it.stackTraceToString()) }
                        },
                        onClearRegion = viewModel::clearRegion,
                        onBack = {
                            runCatching { navController.popBackStack() }
                                .onFailure { Timber.e(it.stackTraceToString()) }
                        }
                    )
                }
            }
    }

    @Composable
    fun AuthScreen(
        modifier: Modifier = Modifier,
        state: AuthViewModel.ViewState = AuthViewModel.ViewState(),
        onOpenLogin: () -> Unit = {},
        onDismissCertificate: () -> Unit = {},
        onShowDialog: (Boolean) -> Unit = {},
        onInstruction: () -> Unit = {},
        onSelectRegion: () -> Unit = {},
        onClearRegion: () -> Unit = {},
        onBack: () -> Unit = {}
    ) {
        AppTheme {
            Column(modifier = modifier.fillMaxSize().padding(16.dp)) {
                IconButton(onClick = onBack) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null)
                }
                // Region shows as empty text when none is set. The clear icon appears only when a
                // region name is present, even an empty one.
                RegionField(
                    region = state.regionName.orEmpty(),
                    showClear = state.regionName != null,
                    enabled = !state.isLoading,
                    onClick = onSelectRegion,
                    onClear = onClearRegion
                )
                // Login and region selection are disabled while loading, so a second browser
                // launch can't start during one in progress.
                Button(
                    onClick = onOpenLogin,
                    enabled = !state.isLoading,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(stringResource(R.string.login))
                }
            }
            // The certificate dialog exists only while a message is set. Clearing the message is
            // what removes it.
            state.certificateMessage?.let { message ->
                CertificateDialog(
                    text = message,
                    showDialog = state.showDialog,
                    onDismiss = onDismissCertificate,
                    onCheckedChange = onShowDialog,
                    onInstruction = onInstruction
                )
            }
        }
    }

    @Composable
    fun RegionField(
        modifier: Modifier = Modifier,
        region: String = "",
        showClear: Boolean = false,
        enabled: Boolean = true,
        onClick: () -> Unit = {},
        onClear: () -> Unit = {}
    ) {
        // The field is read-only, so a press on it is handled as a click
        val source = remember { MutableInteractionSource() }
            .also { interactionSource ->
                LaunchedEffect(Unit) {
                    // Only the release of a press counts as a click, so a drag or a cancelled
                    // press never opens region selection. This is the only way the read-only field
                    // reacts to touch.
                    interactionSource.interactions.collect {
                        if (it is PressInteraction.Release) onClick()
                    }
                }
            }
        Card(modifier = modifier.fillMaxWidth(), elevation = 8.dp) {
            OutlinedTextField(
                value = region,
                onValueChange = {},
                modifier = modifier.fillMaxWidth(),
                enabled = enabled,
                readOnly = true,
                interactionSource = source,
                trailingIcon = {
                    if (showClear) {
                        IconButton(onClick = onClear) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }
                }
            )
        }
    }

    @Composable
    fun CertificateDialog(
        modifier: Modifier = Modifier,
        text: String = "",
        showDialog: Boolean = false,
        onDismiss: () -> Unit = {},
        onCheckedChange: (Boolean) -> Unit = {},
        onInstruction: () -> Unit = {}
    ) {
        // The checkbox starts from showDialog only on first composition. After that, the local
        // saved value is shown, and each change is also reported to the caller.
        var checked by rememberSaveable { mutableStateOf(showDialog) }
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                Row(modifier = modifier.fillMaxWidth()) {
                    TextButton(onClick = onInstruction) {
                        Text(stringResource(R.string.instruction))
                    }
                    // OK and dismissing outside the dialog both call the same dismiss callback.
                    TextButton(onClick = onDismiss) {
                        Text(stringResource(android.R.string.ok))
                    }
                }
            },
            text = {
                Column(modifier = modifier) {
                    Text(text)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = checked,
                            onCheckedChange = {
                                checked = it
                                onCheckedChange(it)
                            }
                        )
                        Text(stringResource(R.string.show_dialog))
                    }
                }
            }
        )
    }
}
