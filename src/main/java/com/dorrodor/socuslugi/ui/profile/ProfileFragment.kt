/*
 * Shows the signed-in user's profile as a Compose screen hosted in a ComposeView, drawing each
 * frame from ProfileViewModel's uiState. Screen actions go out as lambdas: pull-to-refresh calls
 * loadUser(true), the logout row calls logout, and the documents, appointments and license rows
 * navigate through navController. A RedirectToBrowser event from the view model launches its
 * intent through an activity-result launcher, and the return from that activity calls
 * onLogoutComplete. Navigation failures are caught and logged through Timber so a tap never
 * crashes the fragment.
 */
package com.dorrodor.socuslugi.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorrodor.socuslugi.ui.compose.AppTheme
import com.dorrodor.socuslugi.ui.profile.ProfileViewModel.ViewState
import dagger.hilt.android.AndroidEntryPoint
import ru.brivonix.common.base.BaseComposeFragment
import java.util.UUID
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.ContentWithIcon
import ru.brivonix.common.domain.User
import timber.log.Timber

/**
 * Hilt generates Hilt_ProfileFragment as a subclass of BaseComposeFragment, and this class extends
 * that generated class so injection runs before the fragment is used.
 */
@AndroidEntryPoint(BaseComposeFragment::class)
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Scoped to this fragment and created lazily on first access; eventHandler and
     * onGotLogoutResult reach the view model through this property.
     */
    override val viewModel: ProfileViewModel by viewModels()
    /**
     * Registered in a property initializer, so it is registered while the fragment is being
     * constructed, which registerForActivityResult requires before the fragment reaches CREATED.
     */
    private val logoutRequest: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onGotLogoutResult,
    )

    /**
     * The screen lives in a ComposeView, not an inflated layout, so a new composition is built
     * each time the fragment's view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // for a fragment is its view lifecycle, so it survives detach but not view
            // destruction.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val vm = viewModel<ProfileViewModel>()
                // Collection runs only while the lifecycle is at least STARTED, so no state is
                // gathered while the fragment is in the background.
                val state by vm.uiState.collectAsStateWithLifecycle()
                ProfileScreen(
                    state = state,
                    onRefresh = vm::loadUser,
                    onLogout = vm::logout,
                    onDocuments = { runCatching { navController.navigate(ProfileFragmentDirections.actionPersonFragmentToDocumentsFragment()) }.onFailure { Timber.e(it.stackTraceToString()) } },
                    onAppointments = { runCatching { navController.navigate(ProfileFragmentDirections.actionPersonFragmentToAppointmentsFragment()) }.onFailure { Timber.e(it.stackTraceToString()) } },
                    onLicense = { runCatching { navController.navigate(ProfileFragmentDirections.actionPersonFragmentToLicenseFragment()) }.onFailure { Timber.e(it.stackTraceToString()) } },
                    onBack = { runCatching { navController.popBackStack() }.onFailure { Timber.e(it.stackTraceToString()) } }
                )
            }
        }
    }

    /**
     * The base handler sees every event first; only RedirectToBrowser is handled here, and all
     * other event types are left to super.
     */
    override fun eventHandler(event: EventBase) {
        super.eventHandler(event)
        when (event) {
            is ProfileViewModel.Event.RedirectToBrowser -> logoutRequest.launch(event.intent)
        }
    }

    /**
     * The result code and data are not read, so every return from the launched activity, including
     * a cancel, calls onLogoutComplete.
     */
    private fun onGotLogoutResult(result: ActivityResult) {
        viewModel.onLogoutComplete()
    }

    /**
     * Stateless: everything it shows comes from state and every action goes out through a
     * callback, so it can be called without a view model by relying on the defaults.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ProfileScreen(
        modifier: Modifier = Modifier,
        state: ViewState = preview(),
        onRefresh: (force: Boolean) -> Unit = {},
        onLogout: () -> Unit = {},
        onDocuments: () -> Unit = {},
        onAppointments: () -> Unit = {},
        onLicense: () -> Unit = {},
        onBack: () -> Unit = {},
    ) {
        // Refreshing is driven by state.isRefresh, so the indicator state follows the view model.
        // The remembered lambda always passes true as force and is rebuilt only when onRefresh
        // changes.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = state.isRefresh,
            onRefresh = remember(onRefresh) { { onRefresh(true) } },
        )
        AppTheme {
            Scaffold(
                modifier = modifier
                    .fillMaxSize()
                    .background(Color.White),
                topBar = {
                    TopAppBar(
                        backgroundColor = Color.White,
                        elevation = AppBarDefaults.TopAppBarElevation,
                        contentPadding = AppBarDefaults.ContentPadding,
                    ) {
                        IconButton(
                            onClick = onBack,
                        ) {
                            Icon(Icons.Rounded.ArrowBack, null, tint = Color.Black)
                        }
                        Text(text = "?????? ??????????????", modifier = Modifier.padding(10.dp), color = Color.Black)
                        // Taking all remaining width in the bar's row pushes the info button to
                        // the far end.
                        Spacer(
                            modifier = Modifier.weight(1f),
                        )
                        IconButton(
                            onClick = { },
                        ) {
                            Icon(Icons.Rounded.Info, null, tint = Color.Black)
                        }
                    }
                },
            ) { padding ->
                Column(
                    modifier = Modifier
                        .pullRefresh(pullRefreshState)
                        .fillMaxSize()
                        .padding(padding)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 10.dp),
                ) {
                    Card(
                        shape = RoundedCornerShape(CornerSize(12.dp)),
                        backgroundColor = Color.White,
                        elevation = 10.dp,
                        modifier = Modifier.padding(horizontal = 5.dp),
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween,
                            modifier = Modifier.padding(20.dp),
                        ) {
                            // Both names come from the same optional user, so the card updates as
                            // soon as a user arrives in state.
                            Text(text = "${state.user?.givenName} ${state.user?.familyName}", color = Color.Black)
                            Image(
                                painter = painterResource(id = R.drawable.ic_profile),
                                contentDescription = "avatar",
                                modifier = Modifier
                                    .size(50.dp)
                                    .clip(RoundedCornerShape(12.dp)),
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(15.dp))
                    // The h5 style is passed to ItemInfo, which applies it only to the subtitle;
                    // the title keeps the default style.
                    ItemInfo(
                        icon = R.drawable.ic_profile,
                        title = "ID-????????????",
                        subtitle = "********** ${state.user?.id ?: 0}",
                        style = MaterialTheme.typography.h5,
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                    Text(text = "???????????????????? ????????????????????:", modifier = Modifier.padding(vertical = 10.dp), color = Color.Black)
                    // When state has no user the id falls back to 0, so this row shows "0" until
                    // loading finishes.
                    ItemInfo(
                        icon = R.drawable.ic_account,
                        title = "???????????????? ????????????????",
                        subtitle = "${state.user?.id ?: 0}",
                    )
                    ItemInfo(
                        icon = R.drawable.ic_malebody,
                        title = "??????",
                        subtitle = "??????????????",
                    )
                    ItemInfo(
                        icon = R.drawable.ic_calendar,
                        title = "???????? ????????????????",
                        subtitle = "19 ??????????, 2022",
                    )

                    Spacer(modifier = Modifier.height(15.dp))
                    Text(text = "???????????????????? ????????????????????:", modifier = Modifier.padding(vertical = 10.dp), color = Color.Black)
                    // A missing user or email gives an empty subtitle; ItemInfo still draws the
                    // spacer and subtitle line, so the row height stays the same.
                    ItemInfo(
                        icon = R.drawable.ic_email,
                        title = "????????????????????",
                        subtitle = state.user?.email ?: "",
                    )
                    // The phone numbers are joined with the default ", " separator, so two numbers
                    // "a" and "b" show as "a, b"; a missing user or list gives an empty string.
                    ItemInfo(
                        icon = R.drawable.ic_phone,
                        title = "????????????",
                        subtitle = state.user?.phoneNumber?.joinToString() ?: "",
                    )

                    Spacer(modifier = Modifier.height(15.dp))
                    Text(text = "???????????????????????? ?? ??????????:", modifier = Modifier.padding(vertical = 10.dp), color = Color.Black)
                    // The clickable modifier is handed to ItemInfo and wraps the whole row, so
                    // tapping the icon or either text line opens appointments.
                    ItemInfo(
                        icon = R.drawable.ic_bilet,
                        title = "????????????????",
                        subtitle = "????????????????????: 2  Ready: 0",
                        modifier = Modifier.clickable { onAppointments.invoke() },
                    )
                    ItemInfo(
                        icon = R.drawable.ic_info,
                        title = "??????????????",
                        subtitle = "????????????????: 0",
                        modifier = Modifier.clickable { onLicense.invoke() },
                    )

                    Spacer(modifier = Modifier.height(15.dp))
                    Text(text = "?????????????? ?? ????????????????????:", modifier = Modifier.padding(vertical = 10.dp), color = Color.Black)
                    ItemInfo(
                        icon = R.drawable.ic_doc,
                        title = "??????????????????",
                        subtitle = "?? ????????????: c",
                        modifier = Modifier.clickable { onDocuments.invoke() },
                    )

                    Spacer(modifier = Modifier.height(15.dp))
                    Text(text = "??????????????????:", modifier = Modifier.padding(vertical = 10.dp), color = Color.Black)
                    // Tapping calls the view model's logout; any RedirectToBrowser event it
                    // produces reaches eventHandler, which starts the external activity.
                    ItemInfo(
                        icon = R.drawable.ic_exit,
                        title = "?????????? ???? ???????????????? ????????????????",
                        subtitle = "",
                        modifier = Modifier.clickable { onLogout.invoke() },
                    )
                    // The 50.dp gap at the end keeps the logout row clear of the bottom edge when
                    // the column is scrolled all the way down.
                    Spacer(
                        modifier = Modifier.height(50.dp),
                    )
                }
            }
        }
    }

    /**
     * Draws one row with an icon on the left and a title over a subtitle on the right, using the
     * shared ContentWithIcon layout. Every parameter has a default, so callers override only what
     * they need. A caller modifier is extended with the row's padding, not replaced.
     */
    @Composable
    fun ItemInfo(
        modifier: Modifier = Modifier,
        @DrawableRes icon: Int = R.drawable.ic_profile,
        title: String = "tittle",
        subtitle: String = "subtitle",
        style: TextStyle = TextStyle.Default,
    ) {
        // The caller's modifier, including its clickable, is applied to the whole row, so the icon
        // and the text react to taps; the row padding is always 8.dp.
        ContentWithIcon(
            modifier = modifier.padding(8.dp),
            startIcon = {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "icon",
                    modifier = Modifier.padding(
                        start = 10.dp,
                        end = 20.dp,
                    ),
                )
            },
            content = {
                Column {
                    // The title always uses black text in the default style, whatever style the
                    // caller passes.
                    Text(
                        text = title,
                        color = Color.Black,
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    // A half-transparent dark gray sets the subtitle apart from the title; only
                    // this text takes the caller's style.
                    Text(
                        text = subtitle,
                        color = Color.DarkGray.copy(alpha = 0.5f),
                        style = style,
                    )
                }
            },
        )
    }
}

/**
 * Builds the ViewState that ProfileScreen uses when no state is passed, with a User made from
 * twelve positional constructor arguments. A new random UUID is created on each call, so two calls
 * never give equal users.
 */
private fun preview(): ViewState = ViewState(
    user = User(
        0,
        UUID.randomUUID(),
        null,
        null,
        "sfgsg sfgs",
        "Петров",
        "Пётр",
        "Петрович",
        null,
        "880005553535",
        null,
        null,
    ),
)
