/*
 * Turns events from IActivityAction into navigation, alert dialogs, intent launches and snackbars
 * for an activity whose binding holds a NavHostFragment inside a FragmentContainerView.
 * initNavigation must run after binding is set and before any event that uses navController,
 * because the lateinit fields are only assigned there. All messages share one snackbar slot,
 * infoSnack. Each new message dismisses the previous one, and every destination change dismisses
 * it too, so branches that both navigate and show a message navigate first.
 */
package ru.dorrodor.base

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.allViews
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.BaseCallbackType
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.base.actions.IActivityAction
import ru.dorrodor.base.actions.IIntentDataType
import ru.dorrodor.base.actions.NetworkStatus
import ru.dorrodor.base.actions.getString

@Suppress("unused")
abstract class BaseAppCompatActivity<VB : ViewBinding> : AppCompatActivity(), IActivityAction {

    protected lateinit var navController: NavController

    private lateinit var navHostFragment: NavHostFragment
    private lateinit var fragmentContainerView: FragmentContainerView
    protected var bottomNavigationView: BottomNavigationView? = null
    private var infoSnack: Snackbar? = null

    /**
     * Must be assigned by the subclass before initNavigation or showInfoSnack runs, since both
     * read binding.root.
     */
    protected abstract var binding: VB
    /**
     * Receives the new destination's id on every destination change, through the listener
     * registered in initNavigation.
     */
    abstract fun setCurrentDestinationId(destinationId: Int)

    override fun eventHandler(event: EventBase) {
        when(event) {
            is BaseActivityAction.NetworkStatus -> {
                when (event.status) {
                    is NetworkStatus.Ok -> {
                        // Dismisses whatever snack is showing, even one unrelated to network
                        // status.
                        infoSnack?.dismiss()
                    }
                    is NetworkStatus.NoConnected -> {
                        showInfoSnack(
                            text = getString(R.string.no_internet),
                            onAction = {})
                    }
                    is NetworkStatus.Vpn -> {
                        showInfoSnack(
                            text = getString(R.string.attention_vpn),
                            onAction = {})
                    }
                }
            }
            is BaseActivityAction.StartIntent -> {
                startIntent(event as IIntentDataType)
            }
            is BaseActivityAction.AlertDialog -> {
                // The back navigation runs before the dialog is shown, and a dialog is not
                // dismissed by the destination listener.
                if (event.shouldBack) navController.navigateUp()
                MaterialAlertDialogBuilder(this)
                    .setTitle(event.title?.let { it.getString(this) })
                    .setMessage(event.subtitle?.let { it.getString(this) })
                    .setPositiveButton("Ok") { _, _ -> event.action?.let { it.callback(this) } }
                    .show()
            }
            is BaseActivityAction.NavigateWithMessage -> kotlin.runCatching {
                // If navigate throws, runCatching swallows the exception and the snack is skipped.
                // Otherwise the snack is shown after the destination change, so the listener's
                // dismiss cannot hide it.
                navController.navigate(event.destinationId)
                showInfoSnack(
                    text = event.message.getString(this),
                    textButton = "",
                    onAction = {})
            }
            is BaseActivityAction.Navigate -> kotlin.runCatching {
                navController.navigate(event.destinationId, event.bundle)
            }
            is BaseActivityAction.NavigateBack -> kotlin.runCatching {
                // The message is still shown if popBackStack returns false because there is
                // nothing to pop.
                navController.popBackStack()
                event.message?.let {
                    showInfoSnack(
                        text = it.getString(this),
                        onAction = {})
                }
            }
            is BaseActivityAction.ShowSnack -> {
                // Popping comes first, as for NavigateBack, so the destination change does not
                // dismiss the snack.
                if (event.shouldBack) kotlin.runCatching { navController.popBackStack() }
                showInfoSnack(
                    text = event.text.getString(this),
                    textButton = event.textButton?.getString(this),
                    duration = event.duration.toViewSnackDuration(),
                    onAction = {
                        event.action?.let { it.callback(this) }
                    }
                )
            }
        }
    }

    fun initNavigation() {
        // The layout must contain a FragmentContainerView; if none is found, casting the null from
        // firstOrNull throws.
        fragmentContainerView = binding.root
            .allViews
            .filterIsInstance(FragmentContainerView::class.java)
            .firstOrNull() as FragmentContainerView
        // The bottom bar is optional. When it is absent, the menu setup and snack anchoring are
        // skipped.
        bottomNavigationView = binding.root
            .allViews
            .filterIsInstance(BottomNavigationView::class.java)
            .firstOrNull()
        navHostFragment = fragmentContainerView.getFragment<NavHostFragment>()
        navController = navHostFragment.navController
        bottomNavigationView?.setupWithNavController(navController)

        // Registered once per call, so calling initNavigation again would add a second listener.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            infoSnack?.dismiss()
            setCurrentDestinationId(destination.id)
        }
    }

    private fun showInfoSnack(text: String, textButton: String? = null, duration: Int = Snackbar.LENGTH_LONG, onAction: () -> Unit) {
        infoSnack?.dismiss()
        // A null textButton becomes a one-space label, which still shows a blank action button.
        // The empty string passed by NavigateWithMessage hides the action, because Snackbar hides
        // the action when its text is empty.
        infoSnack = Snackbar.make(binding.root, text, duration)
            .setAction(textButton ?: " ") { onAction() }
            .setTextMaxLines(10)
        // The snack is anchored only to a visible bottom bar, so it appears above the bar and does
        // not cover it.
        bottomNavigationView
            ?.takeIf { it.visibility == View.VISIBLE }
            ?.let {
                infoSnack?.anchorView = it
            }
        infoSnack?.show()
    }

    /**
     * Runs when the dialog's Ok button or a snack action is tapped, and dispatches on the callback
     * type.
     */
    override fun BaseCallbackType.callback(activity: Activity) {
        when (this) {
            is BaseCallbackType.StartIntent -> startIntent(this as IIntentDataType)
            is BaseCallbackType.Navigation -> navController.navigate(this.destinationId, this.bundle)
        }
    }

    private fun startIntent(data: IIntentDataType) {
        // Any failure to start the intent is caught and reported as a snack built from
        // data.errorMessage.
        val result = runCatching { this.startActivity(data.intent) }
        if (result.exceptionOrNull() != null) {
            showInfoSnack(
                text = data.errorMessage.getString(this),
                onAction = {})
        }
    }

}
