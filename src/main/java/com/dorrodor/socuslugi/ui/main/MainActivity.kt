/*
 * Hosts the app's screens and bottom navigation and connects them to MainViewModel. onCreate asks
 * for an app update only on a fresh start, inflates the layout, initializes MapKit and navigation,
 * then starts two collectors: view state drives the bottom bar and status bar colour, and one-off
 * events go to eventHandler. eventHandler lets the base class act first, then shows dialogs, a
 * date picker or navigates, logging failures instead of throwing them. Back presses are ignored on
 * two destinations.
 */
package com.dorrodor.socuslugi.ui.main

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrodor.socuslugi.ui.events.EventsFragmentDirections
import com.yandex.mapkit.MapKitFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.dorrodor.base.BaseAppCompatActivity
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.soft.socuslugi.R
import ru.dorrodor.soft.socuslugi.databinding.ActivityMainBinding
import timber.log.Timber

@AndroidEntryPoint(BaseAppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    override lateinit var binding: ActivityMainBinding

    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // A saved state means the activity is being recreated, for example after rotation, so the
        // update request is not repeated.
        if (savedInstanceState == null) viewModel.updateApp()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // From here on, getIntent() in this activity returns an empty Intent instead of the one it
        // was launched with.
        intent = Intent()
        MapKitFactory.initialize(this)
        initNavigation()
        lifecycleScope.launch {
            // Collection is cancelled whenever the activity drops below RESUMED and restarts when
            // it returns.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.collect { updateView(it) }
            }
        }
        lifecycleScope.launch {
            // Events are handled whenever the activity is at least CREATED, so they are still
            // processed while it is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.eventFlow.collect { eventHandler(it) }
            }
        }
        // If the menu has no chat item, findItem returns null and no listener is set. Returning
        // true marks the click as handled, so the view model decides what chat does.
        binding.bottomNavigation.menu.findItem(R.id.chat)?.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.chat -> {
                    viewModel.chatNavigationHandler()
                    true
                }
                else -> false
            }
        }
    }

    override fun setCurrentDestinationId(destinationId: Int) {
        viewModel.setCurrentDestinationId(destinationId)
    }

    override fun eventHandler(event: EventBase) {
        // Base actions are handled first. Actions not matched below fall through to else and are
        // ignored here.
        super.eventHandler(event)
        when (event) {
            is ActivityAction.NotAuth -> MaterialAlertDialogBuilder(this)
                .setTitle("Необходимо авторизоваться")
                .setMessage("Полный функционал приложения доступен авторизованному пользователю.")
                .setNegativeButton("К АВТОРИЗАЦИИ") { _, _ ->
                    runCatching { navController.navigate(R.id.auth) }
                        .onFailure { Timber.e(it.stackTraceToString()) }
                }.show()

            is ActivityAction.NotChat -> MaterialAlertDialogBuilder(this)
                .setTitle("Внимание!")
                .setMessage(event.message).apply {
                    // Without isButton, the dialog has only a title and a message.
                    if (event.isButton) setNegativeButton("К АВТОРИЗАЦИИ") { _, _ ->
                        runCatching { navController.navigate(R.id.auth) }
                            .onFailure { Timber.e(it.stackTraceToString()) }
                    }
                }.show()

            is ActivityAction.ShowDatePicker -> runCatching {
                with(event.picker) {
                    // Showing a picker that is already added would throw, so a repeated event is
                    // skipped.
                    if (!isAdded) {
                        show(supportFragmentManager, event.tag)
                    }
                }
            }.onFailure { Timber.e(it.stackTraceToString()) }

            // A banner leads to the service it advertises, else to its link in the browser.
            is ActivityAction.ToBanner -> runCatching {
                val serviceId = event.banner.serviceId
                if (serviceId != null) {
                    navController.navigate(
                        EventsFragmentDirections.actionEventsFragmentToServiceInfoFragment(
                            serviceId.toString(), event.banner.title.orEmpty()
                        )
                    )
                } else event.banner.url?.let {
                    // The event is passed back through eventHandler so the base class's
                    // StartIntent handling opens the link. If both serviceId and url are null,
                    // nothing happens.
                    eventHandler(BaseActivityAction.StartIntent(Intent(Intent.ACTION_VIEW, Uri.parse(it))))
                }
            }.onFailure { Timber.e(it.stackTraceToString()) }

            else -> Unit
        }
    }

    private fun updateView(state: MainViewModel.ViewState) {
        val binding = binding
        window.statusBarColor = statusBarColor
        binding.bottomNavigation.visibility =
            if (state.isBottomVisible) View.VISIBLE else View.GONE
    }

    /**
     * The colour is read again on each access, so it follows the current night mode.
     * UI_MODE_NIGHT_YES gives black, while NIGHT_NO or an undefined mode gives top_login_gradient.
     */
    private val statusBarColor: Int
        get() = when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> ContextCompat.getColor(this, ru.brivonix.common.R.color.black)
            else -> ContextCompat.getColor(
                this,
                ru.brivonix.common.R.color.top_login_gradient
            )
        }

    // Back navigation is blocked on the act and apply screens
    override fun onBackPressed() {
        // With no current destination, the id is null and the default back behaviour runs.
        when (navController.currentDestination?.id) {
            R.id.actFragment -> Unit
            R.id.applyFragment -> Unit
            else -> super.onBackPressed()
        }
    }
}
