/*
 * Runs the sign-in screen: a Compose view renders AuthScreen from the view model's state and sends
 * user actions to the view model or to navigation. A redirect event's intent is launched through
 * an activity-result launcher. The returned intent is parsed as an AppAuth response or exception
 * and reported to the view model. Error events show a dialog whose button may ask the view model
 * to email a failure report.
 */
package com.dorrodor.socuslugi.ui.auth

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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

/**
 * Draws a checkbox and caller content in one full-width row; the caller owns the checked state and
 * must flip it in onCheckedChange for the box to change.
 */
@Composable
fun CheckBoxAndText(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
    checked: Boolean = true,
    testTag : String = "",
    onCheckedChange: (Boolean) -> Unit = {}
) {
    // selectable with Role.Checkbox makes the entire row one toggle target and reports the
    // inverted value, e.g. tapping while checked is true calls onCheckedChange(false).
    Row(
        modifier = modifier
            .testTag(testTag)
            .fillMaxWidth().selectable(
                selected = checked,
                onClick = { onCheckedChange(!checked) },
                role = Role.Checkbox
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = checked,
            // the whole row handles the toggle
            onCheckedChange = null,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colors.primary
            )
        )
        content()
    }
}

@AndroidEntryPoint(BaseComposeFragment::class)
class AuthFragment : Hilt_AuthFragment() {
    override val viewModel: AuthViewModel by viewModels()

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * while the fragment is being initialized; every result goes to onGotLoginResult.
     */
    private val loginRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onGotLoginResult(it)
    }

    /**
     * The base handler runs first for shared events; only the two auth events are handled here.
     */
    override fun eventHandler(event: EventBase) {
        super.eventHandler(event)
        when (event) {
            is AuthViewModel.Event.ErrorAuth -> {
                // isSendAvailable picks both the button caption and what the button does: send a
                // report, or only dismiss.
                val positive =
                    if (event.isSendAvailable) getText(R.string.send_message) else getText(R.string.back_to_auth)
                val errorHolder = event.exception?.errorHolder(requireContext())
                // Falls back to a generic auth error text when there is no exception or its holder
                // yields no text.
                val message = errorHolder?.errorText ?: getString(R.string.auth_error_message)
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.error)
                    .setMessage(message)
                    .setPositiveButton(positive) { _, _ ->
                        if (event.isSendAvailable) {
                            val subject = errorHolder?.desc
                            // The body prefers the holder's message and falls back to the event's
                            // own message; the subject stays null when there is no holder.
                            val body = errorHolder?.message ?: event.message
                            viewModel.intentSendAuthEmail(subject, body)
                        }
                        // В других случаях просто закроется диалог
                    }
                    .show()
            }
            is AuthViewModel.Event.RedirectToBrowser -> {
                // Launch failures, such as no activity able to handle the intent, are caught; both
                // onFailure blocks run, so the stack trace is logged and then a snackbar message
                // is sent.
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
        // A non-OK result code or a missing intent both count as a user cancel, so even RESULT_OK
        // with null data ends in onAuthUserCancel.
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val response = AuthorizationResponse.fromIntent(data)
            val request = response?.createTokenExchangeRequest()
            val ex = AuthorizationException.fromIntent(data)

            // Success needs a token request and no exception, and saves the auth state before
            // passing the request on. If an exception is present, that branch wins even when a
            // request exists. If neither is present, the raw data string is reported as an unknown
            // error.
            if (request != null && ex == null) {
                viewModel.saveAuthState(response)
                viewModel.onAuthCodeReceived(request)
            } else if (ex != null) {
                viewModel.errorResultFromIntent(ex.message)
            } else {
                viewModel.unknownErrorAuth(data.dataString)
            }
        } else {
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
                // Disposes the composition when the fragment's view lifecycle is destroyed rather
                // than when the view detaches from its window.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // State is collected only while the lifecycle is at least started, and each
                    // new value recomposes the screen.
                    val state by viewModel.uiState.collectAsStateWithLifecycle()
                    AppTheme {
                        // Navigation calls are wrapped in runCatching, so a failed navigate or
                        // popBackStack is logged instead of crashing; the other callbacks go
                        // straight to view model methods.
                        AuthScreen(
                            modifier = Modifier,
                            state = state,
                            toRegion = {
                                runCatching { navController.navigate(AuthFragmentDirections.actionAuthToRegion()) }
                                    .onFailure { Timber.e(it.stackTraceToString()) }
                            },
                            clearRegion = viewModel::clearRegion,
                            openLogin = viewModel::openLoginPage,
                            close = {
                                runCatching { navController.popBackStack() }
                                    .onFailure { Timber.e(it.stackTraceToString()) }
                            },
                            toInstruction = viewModel::toInstruction,
                            dismissDialog = viewModel::dismissCertificateDialog,
                            setShowDialog = viewModel::setShowDialog
                        )
                    }
                }
            }
    }
}
