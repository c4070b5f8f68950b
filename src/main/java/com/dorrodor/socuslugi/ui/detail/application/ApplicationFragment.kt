/*
 * Shows a read-only screen of four labelled values for one application, built with Jetpack Compose
 * inside a Fragment from its navigation arguments. onCreateView creates a ComposeView whose
 * content calls ServiceScreen with those arguments, turning any null into an empty string.
 * ServiceScreen lays out a top bar with a back arrow above a lazy list holding a single InfoGroup
 * of four InfoItem rows. The back arrow calls the nBack lambda, which pops the navigation back
 * stack and only logs if that fails.
 */
package com.dorrodor.socuslugi.ui.detail.application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrodor.socuslugi.ui.compose.AppTheme
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import ru.dorrodor.soft.socuslugi.R
import timber.log.Timber
import unnamed.InfoGroup
import unnamed.InfoItem

@AndroidEntryPoint(Fragment::class)
class ApplicationFragment : Hilt_ApplicationFragment() {

    /**
     * Reads lazily from the fragment's arguments bundle, so it is first touched inside setContent,
     * after the fragment already has its arguments.
     */
    private val args: ApplicationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than on
        // window detach, so a view torn down while the fragment stays on the back stack releases
        // its composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ServiceScreen(
                title = args.title.orEmpty(),
                date = args.date.orEmpty(),
                subtitle = args.subtitle.orEmpty(),
                division = args.division.orEmpty(),
                nBack = {
                    try {
                        findNavController().popBackStack()
                    } catch (t: Throwable) {
                        // Any throwable from finding the controller or popping, such as when no
                        // NavController is found for this fragment, is only logged as a stack
                        // trace, so the tap then does nothing visible.
                        Timber.e(t.stackTraceToString())
                    }
                }
            )
        }
    }

    /**
     * Every parameter has a default, so a call with no arguments shows four rows with empty values
     * and a back button that does nothing.
     */
    @Composable
    fun ServiceScreen(
        modifier: Modifier = Modifier,
        title: String = "",
        date: String = "",
        subtitle: String = "",
        division: String = "",
        nBack: () -> Unit = {}
    ) {
        AppTheme {
            Scaffold(
                modifier = modifier
                    .fillMaxSize(),
                topBar = {
                    TopAppBar(
                        title = {
                            Text(
                                text = stringResource(R.string.application)
                            )
                        },
                        navigationIcon = {
                            IconButton(
                                onClick = { nBack() }
                            ) {
                                // The hard-coded content description is what accessibility
                                // services read for the back button.
                                Icon(
                                    imageVector = Icons.Filled.ArrowBack,
                                    contentDescription = "Back button"
                                )
                            }
                        }
                    )
                }
            ) {
                Box(
                    modifier.fillMaxSize()
                ) {
                    // The "l" test tag lets UI tests locate the list.
                    LazyColumn(
                        modifier = modifier.testTag("l")
                    ) {
                        item {
                            // Rows keep a fixed order: title, date, status and subdivision, where
                            // the status row shows the subtitle argument and the subdivision row
                            // shows division.
                            InfoGroup(
                                modifier = modifier,
                                title = stringResource(R.string.service_info),
                                items = listOf<@Composable () -> Unit>(
                                    { InfoItem(title = stringResource(R.string.title), subtitle = title) },
                                    { InfoItem(title = stringResource(R.string.date), subtitle = date) },
                                    { InfoItem(title = stringResource(R.string.status), subtitle = subtitle) },
                                    { InfoItem(title = stringResource(R.string.subdivision), subtitle = division) }
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
