/*
 * Builds a top app bar showing the chat title, with a back icon button that calls the supplied
 * onBack callback.
 */
package com.dorrodor.socuslugi.ui.chat

import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable

class ChatAppBar(private val onBack: () -> Unit) {

    @Composable
    fun Content() = TopAppBar(
        title = {
            AppBarTitle()
        },
        navigationIcon = {
            IconButton(onClick = onBack) {
                BackIcon()
            }
        }
    )
}
