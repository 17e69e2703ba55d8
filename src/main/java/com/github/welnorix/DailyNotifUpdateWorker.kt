package com.github.welnorix

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import staticnotification.AdManager as StaticNotification

/**
 * Runs as a WorkManager job and re-applies the stored on/off state: re-posts the notification with the next text, or cancels it.
 */
class DailyNotifUpdateWorker(private val appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        StaticNotification.applyEnabled(appContext, StaticNotification.isEnabled(appContext))
        // Always reports success, so WorkManager never retries this run.
        return Result.success()
    }
}
