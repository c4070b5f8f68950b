/*
 * Registers a single high-importance notification channel for messages under the fixed ID in
 * MESSAGE_CHANNEL_ID. Notifications must name that ID to appear on this channel.
 */
package ru.brivonix.common.di

import android.app.NotificationChannel
import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationChannels {

    const val MESSAGE_CHANNEL_ID = "message"

    fun create(context: Context, name: String, channelDescription: String) {
        createMessageChannel(context, name, channelDescription)
    }

    private fun createMessageChannel(
        context: Context,
        name: String,
        channelDescription: String,
    ) {
        val notificationManager: NotificationManagerCompat =
            NotificationManagerCompat.from(context)

        // NotificationChannel needs API 26. Creating a channel again with an existing ID updates
        // its name and description but does not raise its importance.
        val channel = NotificationChannel(
            MESSAGE_CHANNEL_ID,
            name,
            NotificationManagerCompat.IMPORTANCE_HIGH,
        )

        channel.description = channelDescription
        notificationManager.createNotificationChannel(channel)
    }
}
