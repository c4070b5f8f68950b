/*
 * Forwards chat-screen navigation requests to the shared AppDirections helpers, so callers get
 * NavDirections without depending on AppDirections directly.
 */
package com.dorrodor.socuslugi.ui.chat

import androidx.navigation.NavDirections

import ru.dorrodor.soft.socuslugi.AppDirections

class ChatFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPersonFragment(): NavDirections = AppDirections.actionGlobalPersonFragment()

        fun toError(type: Int, message: String): NavDirections = AppDirections.toError(type, message)
    }
}
