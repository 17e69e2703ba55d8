/*
 * Starts or stops the periodic reminder according to remote config. When the reminder is enabled,
 * it works out the interval and texts, saves the texts to the preference store, and enqueues one
 * named periodic job. When it is disabled, it cancels that same job.
 */
package app.reminder

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.ads.RemoteConfigHelper
import com.github.garrivia.PeriodicNotificationWorker
import sanitizer.TextSanitizer
import java.util.concurrent.TimeUnit

object ReminderScheduler {

    fun schedule(context: Context) {
        if (RemoteConfigHelper.getBoolean(context, "periodic_notif_enabled")) {
            val days = RemoteConfigHelper.getLong(context, "periodic_notif_days")
                .takeIf { it > 0 } ?: 1L
            // Remote texts win; missing or blank ones fall back to the installed resources
            val cloudTitle = RemoteConfigHelper.getString(context, "periodic_notif_title")
            val title = TextSanitizer.sanitize(cloudTitle)
                ?.takeIf { it.isNotBlank() }
                ?: context.getString(Analytics.instance?.titleRes ?: 0)
            val cloudText = RemoteConfigHelper.getString(context, "periodic_notif_text")
            val text = TextSanitizer.sanitize(cloudText)
                ?.takeIf { it.isNotBlank() }
                ?: context.getString(Analytics.instance?.textRes ?: 0)
            PreferenceStore.saveTitleAndText(context, title, text)
            // The period is the day count, and the 15-minute flex lets each run fall within the
            // last 15 minutes of its period.
            val workRequest = PeriodicWorkRequest.Builder(
                PeriodicNotificationWorker::class.java,
                days,
                TimeUnit.DAYS,
                15,
                TimeUnit.MINUTES
            ).build()
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "PeriodicNotificationUniqueWork",
                ExistingPeriodicWorkPolicy.REPLACE,
                workRequest
            )
        } else {
            try {
                WorkManager.getInstance(context).cancelUniqueWork("PeriodicNotificationUniqueWork")
            } catch (e: Exception) {
            }
        }
    }

}
