/*
 * Runs as WorkManager background work and posts a reminder notification only when Analytics
 * reports that it is not configured. It returns success either way, so the work is not retried.
 */
package com.github.garrivia

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.reminder.Analytics
import app.reminder.NotificationHelper

class PeriodicNotificationWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        if (!Analytics.isConfigured) {
            NotificationHelper.showReminderNotification(appContext)
        }
        return Result.success()
    }
}
