/*
 * Builds and posts one ongoing, low-priority notification that opens the app, and cancels it.
 * Content comes from the configured AdManager: the title, a text rotated through textList by a
 * stored counter, the icon, and either a big-text style with the app icon or custom RemoteViews
 * layouts. The channel is created on every show on API 26+. Every post uses the same ID, so each
 * show replaces the one before it.
 */
package staticnotification

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.ads.AdEligibility
import app.ads.getAppIconBitmap
import com.github.welnorix.R

object NotificationHelper {
    private const val NOTIFICATION_CHANNEL_ID = "app_easy_access_notification"
    /**
     * Shared by notify and cancel so they act on the same notification.
     */
    private const val NOTIFICATION_ID = 20

    private fun createChannel(context: Context) {
        // Channels exist only from Android O. Creating one whose ID already exists keeps it and
        // only updates its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.mn_sn_channel_name)
            val description = context.getString(R.string.mn_sn_channel_description)
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW).apply {
                this.description = description
            }
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun getLaunchIntent(context: Context): Intent? {
        // Null when the package has no launcher activity.
        return context.packageManager.getLaunchIntentForPackage(context.packageName)
    }

    fun cancelNotification(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(NOTIFICATION_ID)
    }

    fun showNotification(context: Context) {
        // Throws IllegalStateException if AdManager.configure has not run.
        val module = AdManager.requireModule()
        val appIcon = context.getAppIconBitmap()
        // A resource id of 0 means no title, which gives an empty string.
        val title = if (module.titleRes == 0) "" else context.getString(module.titleRes)
        val text = if (module.textList.isEmpty()) "" else {
            // With 3 texts, counter values 0,1,2,3 pick indices 0,1,2,0. incrementOpenCount
            // returns the old value, so the first show uses index 0.
            val textRes = module.textList[(NotificationPrefs.incrementOpenCount(context) % module.textList.size.toLong()).toInt()]
            context.getString(textRes)
        }
        val iconRes = module.iconRes

        createChannel(context = context)

        val intent = getLaunchIntent(context = context).also {
            if (it != null)
                it.run {
                    // Tapping clears the app's existing task and starts the launch activity fresh.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    AdEligibility.markLaunchedFromNotification(this)
                }
        }

        // FLAG_IMMUTABLE exists only from API 23, hence the check. UPDATE_CURRENT refreshes the
        // existing intent for request code 0.
        @SuppressLint("InlinedApi")
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Ongoing, so the user cannot swipe it away; only cancelNotification removes it.
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(iconRes)
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(pendingIntent)
            .setOngoing(true)

        // A content layout of 0 selects the standard big-text look with the app icon as large
        // icon.
        if (module.contentLayoutRes == 0) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
            builder.setLargeIcon(appIcon)
        } else {
            builder.setCustomContentView(RemoteViews(context.packageName, module.contentLayoutRes))
            // The expanded custom view is used only when both layouts are set.
            // DecoratedCustomViewStyle keeps the system header around it.
            if (module.bigContentLayoutRes != 0) {
                builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                builder.setCustomBigContentView(RemoteViews(context.packageName, module.bigContentLayoutRes))
            }
        }

        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build())
    }
}
