/*
 * Builds and posts the reminder notification. Its title and text come from the preference store
 * and its small icon from the Analytics instance. Tapping it opens the app's launch activity. Each
 * call sets up the channel first. Every post uses id 19, so a new reminder replaces the one still
 * showing.
 */
package app.reminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.ads.AdEligibility
import app.ads.getAppIconBitmap
import com.github.garrivia.R

object NotificationHelper {

    private fun createChannel(context: Context) {
        // Notification channels exist only from API 26; older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.mn_pn_channel_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val descriptionText = context.getString(R.string.mn_pn_channel_description)

            // This channel id must match the one given to the builder below.
            val channel = NotificationChannel("app_reminder_notification", name, importance)
            channel.description = descriptionText
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun getLaunchIntent(context: Context): Intent? {
        return context.packageManager.getLaunchIntentForPackage(context.packageName)
    }

    fun showReminderNotification(context: Context) {
        val title: String = PreferenceStore.getTitle(context)
        val text: String = PreferenceStore.getText(context)
        // Falls back to 0 when install was never called.
        val smallIcon = Analytics.instance?.iconRes ?: 0
        val largeIcon = context.getAppIconBitmap()

        createChannel(context)
        val intent = getLaunchIntent(context)
        intent?.apply {
            // Tapping the notification starts the app in a fresh task
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            AdEligibility.markLaunchedFromNotification(this)
        }
        // FLAG_IMMUTABLE is added only from API 23; FLAG_UPDATE_CURRENT refreshes the extras of an
        // existing pending intent with request code 0.
        val pendingIntentFlag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, pendingIntentFlag)
        val notification = NotificationCompat.Builder(context, "app_reminder_notification")
            .setSmallIcon(smallIcon)
            .setLargeIcon(largeIcon)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        with(NotificationManagerCompat.from(context)) {
            notify(19, notification.build())
        }
    }

}
