/*
 * Builds a high-priority chat notification whose tap opens a navigation deep link. It posts the
 * notification unless POST_NOTIFICATIONS is denied on Android 13 or later. In that case it posts
 * nothing and sends ActivitySender an indefinite snackbar whose button opens this app's settings
 * page. showMessageNotification always builds the notification first and then chooses between
 * posting it and sending the snackbar. pendingIntent supplies the tap action.
 */
package ru.brivonix.common.data.repositories

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import ru.dorrodor.base.actions.ActivitySender
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.BaseCallbackType
import ru.brivonix.common.R
import ru.brivonix.common.repositories.actions.SnackDuration

class CNotificationHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val activitySender: ActivitySender
) {

    fun showMessageNotification(text: String, graphId: Int?, destinationId: Int?) {
        // "message" is the channel id; on Android 8 and later a notification posted to a channel
        // id that has not been created is not shown.
        val notification = NotificationCompat.Builder(context, "message")
            .setContentTitle("Новое сообщение")
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_chat)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent(context, graphId, destinationId))
            .build()

        // The SDK check limits the snackbar path to TIRAMISU and later, where POST_NOTIFICATIONS
        // is a runtime permission; on older releases the notification is always posted.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            activitySender.send(
                BaseActivityAction.ShowSnack(
                    text = R.string.notification_rationale,
                    textButton = "Перейти в настройки",
                    duration = SnackDuration.LENGTH_INDEFINITE,
                    action = BaseCallbackType.StartIntent(
                        Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                            // The "package:<name>" Uri points the app details settings screen at
                            // this app.
                            data = Uri.fromParts("package", context.packageName, null)
                        }
                    )
                )
            )
        } else {
            // A fixed id means each new message replaces the previous notification instead of
            // adding another.
            NotificationManagerCompat.from(context).notify(MESSAGE_NOTIFICATION_ID, notification)
        }
    }

    private fun pendingIntent(
        context: Context,
        graphId: Int?,
        destinationId: Int?
    ): PendingIntent =
        NavDeepLinkBuilder(context).run {
            // Null ids are skipped; NavDeepLinkBuilder needs both a graph and a destination set by
            // the time createPendingIntent runs.
            graphId?.let { setGraph(it) }
            destinationId?.let { setDestination(it) }
            createPendingIntent()
        }


    companion object {
        const val MESSAGE_NOTIFICATION_ID = 111111111
    }
}
