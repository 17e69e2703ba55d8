package com.github.welnorix

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import notification.StaticNotification

/**
 * Runs as a WorkManager job and re-posts the notification for the index stored in the app context.
 */
class DailyNotifUpdateWorker(private val appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val manager = StaticNotification
        manager.showNotification(appContext, manager.getNotifIndex(appContext))
        // Always reports success, so WorkManager never retries this run.
        return Result.success()
    }
}
