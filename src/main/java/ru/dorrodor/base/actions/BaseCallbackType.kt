/*
 * Defines callback payloads that BaseActivityAction's AlertDialog and ShowSnack can carry as their
 * action.
 */
package ru.dorrodor.base.actions

import android.content.Intent
import android.os.Bundle

import ru.dorrodor.base.R

open class BaseCallbackType {
    /**
     * Unlike BaseActivityAction.Navigate, bundle here is required and non-null.
     */
    data class Navigation(
        val destinationId: Int,
        val bundle: Bundle
    ) : BaseCallbackType()

    data class StartIntent(
        override val intent: Intent,
        override val errorMessage: Any = R.string.no_app_to_handle_intent
    ) : BaseCallbackType(), IIntentDataType
}
