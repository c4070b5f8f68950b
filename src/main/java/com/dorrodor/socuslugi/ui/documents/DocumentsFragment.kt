/*
 * Shows the user's documents in a Compose screen hosted by a Fragment, and sends each tapped item
 * to a detail destination chosen by its type id. onCreateView builds a ComposeView whose content
 * collects the view model's uiState and passes it to DocumentsScreen, together with click, refresh
 * and back callbacks. DocumentsScreen feeds the refresh flag into a pull-refresh state and hands
 * everything to the scaffold inside AppTheme, while DocumentItem draws a single row. Each item
 * navigation call is wrapped in runCatching, so a failed navigate is logged instead of thrown. The
 * file-level opt-in covers the experimental pull-refresh API.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.dorrodor.socuslugi.ui.documents

import androidx.compose.material.ExperimentalMaterialApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrodor.socuslugi.domain.models.act.ActContract
import com.dorrodor.socuslugi.domain.models.documents.DocumentContract
import com.dorrodor.socuslugi.domain.models.documents.IDocumentItem
import com.dorrodor.socuslugi.ui.compose.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.ContentWithIcon
import timber.log.Timber

@AndroidEntryPoint
class DocumentsFragment : Hilt_DocumentsFragment<DocumentsViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so the same instance serves every
     * recomposition and survives configuration changes.
     */
    override val viewModel: DocumentsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // This disposes the composition with the fragment's view lifecycle, so it is torn down
            // when the view is destroyed even while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection runs only while the lifecycle is at least STARTED, and each new state
                // emitted by the view model recomposes the screen.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                // The click handler below has no else branch. An item whose typeId matches none of
                // the listed constants does nothing, and when two constants share a value, the
                // first matching branch wins.
                DocumentsScreen(
                    state = state,
                    onItemClick = {
                        when (it.typeId) {
                            // Shoes, prostheses and rehabilitation items all open the certificate screen
                            DocumentContract.SHOES_TYPE -> {
                                navigateToCertificate(it.id.toString())
                            }
                            DocumentContract.PROSTHESIS_TYPE -> {
                                navigateToCertificate(it.id.toString())
                            }

                            DocumentContract.ITEM_REHABILITATION_TYPE -> {
                                navigateToCertificate(it.id.toString())
                            }

                            // Every branch passes the item's id as a string to a generated
                            // Directions action. The runCatching keeps an exception from navigate,
                            // such as an action that is not reachable from the current
                            // destination, from crashing the screen.
                            DocumentContract.LARGE_FAMILY_TYPE -> {
                                runCatching {
                                    navController.navigate(
                                        DocumentsFragmentDirections.actionDocumentsFragmentToLargeFamilyFragment(
                                            it.id.toString()
                                        )
                                    )
                                }.onFailure {
                                    // Only the stack trace is logged, and the click is otherwise
                                    // dropped with no feedback to the user.
                                    Timber.e(it.stackTraceToString())
                                }
                            }

                            DocumentContract.ITEM_VCARD -> {
                                runCatching {
                                    navController.navigate(
                                        DocumentsFragmentDirections.actionDocumentsFragmentToVcardFragment(
                                            it.id.toString()
                                        )
                                    )
                                }.onFailure {
                                    Timber.e(it.stackTraceToString())
                                }
                            }

                            DocumentContract.ITEM_EXTRACT_LARGE_FAMILIES -> {
                                runCatching {
                                    navController.navigate(
                                        DocumentsFragmentDirections.actionDocumentsFragmentToExtractLargeFamiliesFragment(it.id.toString())
                                    )
                                }.onFailure {
                                    Timber.e(it.stackTraceToString())
                                }
                            }

                            DocumentContract.ITEM_SANATORIUM -> {
                                runCatching {
                                    navController.navigate(
                                        DocumentsFragmentDirections.actionPersonFragmentToSanatorium(
                                            it.id.toString()
                                        )
                                    )
                                }.onFailure {
                                    Timber.e(it.stackTraceToString())
                                }
                            }
                            // Act items are matched against a constant from ActContract rather
                            // than DocumentContract, so typeId values from both contracts must
                            // stay distinct for each type to reach its own screen.
                            ActContract.ITEM_ACT_TYPE -> {
                                runCatching {
                                    navController.navigate(
                                        DocumentsFragmentDirections.actionPersonFragmentToActDetail(
                                            it.id.toString()
                                        )
                                    )
                                }.onFailure {
                                    Timber.e(it.stackTraceToString())
                                }
                            }
                        }
                    },
                    onRefresh = { viewModel.load(it) },
                    onBack = {
                        runCatching {
                            // Unlike the item branches, a failure here is caught and swallowed
                            // without logging.
                            navController.popBackStack()
                        }
                    }
                )
            }
        }
    }

    @Composable
    fun DocumentsScreen(
        modifier: Modifier = Modifier,
        state: DocumentsViewModel.ViewState = DocumentsViewModel.ViewState(),
        onItemClick: (IDocumentItem) -> Unit = {},
        onRefresh: (Boolean) -> Unit = {},
        onBack: () -> Unit = {},
    ) {
        // The indicator shows exactly what state.isRefresh says. A pull calls onRefresh(true),
        // which onCreateView maps to viewModel.load(true), and the spinner stays until a state
        // with isRefresh false arrives. remember(onRefresh) keeps one lambda instance until
        // onRefresh changes.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = state.isRefresh,
            onRefresh = remember(onRefresh) { { onRefresh(true) } })
        // rememberLazyListState is saveable, so scroll position persists across recomposition and
        // saved-state restoration.
        val listState = rememberLazyListState()

        AppTheme {
            // The scaffold call receives this fragment and returns a composable function, which is
            // invoked at once. That returned function is what actually emits the UI.
            DocumentsScreenScaffold(modifier, onBack, pullRefreshState, state, listState, this@DocumentsFragment, onItemClick)()
        }
    }

    /**
     * Draws one row with the document icon at the start, top-aligned, and title and subtitle
     * rendered by DocumentItemText.
     */
    @Composable
    fun DocumentItem(
        modifier: Modifier = Modifier,
        title: String = "asdf",
        subtitle: String = "adsf",
        onClick: () -> Unit = {},
    ) {
        // Padding is applied before clickable, so the 8dp horizontal margins lie outside the touch
        // area.
        ContentWithIcon(
            modifier = modifier
                .padding(horizontal = 8.dp)
                .clickable(onClick = remember(onClick) { { onClick() } }),
            startIcon = {
                Image(
                    modifier = modifier.padding(horizontal = 10.dp),
                    painter = painterResource(R.drawable.ic_document),
                    contentDescription = "icon",
                )
            },
            vertical = Alignment.Top,
            content = {
                DocumentItemText(
                    title,
                    subtitle
                )
            }
        )
    }

    /**
     * Shared by the shoes, prosthesis and rehabilitation branches, which all open the certificate
     * screen with the same id argument and the same log-on-failure handling.
     */
    private fun navigateToCertificate(id: String) {
        runCatching {
            navController.navigate(
                DocumentsFragmentDirections.actionDocumentsFragmentToCertificateFragment(id)
            )
        }.onFailure {
            Timber.e(it.stackTraceToString())
        }
    }

}
