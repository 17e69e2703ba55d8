/*
 * Holds the title, text and icon resources for the reminder notification in a single instance
 * created by install. Install also defers scheduling until remote configuration is ready.
 * isConfigured changes only through markConfigured.
 */
package app.reminder

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ads.RemoteConfigHelper

class Analytics private constructor(
    @StringRes val titleRes: Int,
    @StringRes val textRes: Int,
    @DrawableRes val iconRes: Int
) {
    companion object {
        var instance: Analytics? = null
            private set

        var isConfigured = false
            private set

        fun install(
            app: Application,
            @StringRes titleRes: Int,
            @StringRes textRes: Int,
            @DrawableRes iconRes: Int
        ) {
            // The instance is set before scheduling is queued, because the scheduler and the
            // notification both read its resources.
            instance = Analytics(titleRes, textRes, iconRes)

            RemoteConfigHelper.whenReady { _ ->
                ReminderScheduler.schedule(app)
            }
        }

        internal fun markConfigured() {
            isConfigured = true
        }
    }
}
