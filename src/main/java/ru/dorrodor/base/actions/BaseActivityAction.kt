/*
 * Defines activity-level events as data classes and one data object nested inside the open
 * BaseActivityAction, which extends EventBase. Each event carries only the values its handler
 * needs, such as a destination id, a bundle, a message, snack settings or an Intent.
 */
package ru.dorrodor.base.actions

import android.content.Intent
import android.os.Bundle

import ru.dorrodor.base.R
import ru.brivonix.common.repositories.actions.SnackDuration

open class BaseActivityAction: EventBase() {
    data class AlertDialog(
        val title: Any? = null,
        val subtitle: Any? = null,
        val action: BaseCallbackType? = null,
        val shouldBack: Boolean = false,
    ) : BaseActivityAction()
    data class Navigate(
        val destinationId: Int,
        val bundle: Bundle? = null,
    ) : BaseActivityAction()
    data class NetworkStatus(val status: ru.dorrodor.base.actions.NetworkStatus) : BaseActivityAction()
    data class NavigateBack(val message: Any? = null) : BaseActivityAction()

    /**
     * duration defaults to SnackDuration.LENGTH_LONG, and textButton and action are null when
     * omitted.
     */
    data class ShowSnack(
        val text: Any,
        val textButton: Any? = null,
        val duration: SnackDuration = SnackDuration.LENGTH_LONG,
        val action: BaseCallbackType? = null,
        val shouldBack: Boolean = false,
    ) : BaseActivityAction()
    data class NavigateWithMessage(val destinationId: Int, val message: Any) : BaseActivityAction()

    /**
     * Overrides both IIntentDataType properties; errorMessage defaults to the
     * R.string.no_app_to_handle_intent resource id.
     */
    data class StartIntent(
        override val intent: Intent,
        override val errorMessage: Any = R.string.no_app_to_handle_intent
    ) : BaseActivityAction(), IIntentDataType

    /**
     * As a data object it has a single instance and carries no fields.
     */
    data object Logout : BaseActivityAction()
}
