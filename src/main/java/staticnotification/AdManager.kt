/*
 * Holds the one configured notification setup (title, texts, icon, layouts and default on/off
 * state) and wires it into the app. configure must run before the module is read, since
 * requireModule throws until then. It also registers an ActivityWatcher: each time the
 * first-created activity class is created, the saved on/off state is re-applied and a daily
 * WorkManager job is enqueued under a unique name. The on/off flag lives in NotificationPrefs.
 * setEnabled, applyEnabled and a bound switch all write it and show or cancel the notification
 * through NotificationHelper.
 */
package staticnotification

import android.app.Application
import android.content.Context
import android.util.Log
import android.widget.CompoundButton
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.github.welnorix.DailyNotifUpdateWorker
import java.util.concurrent.TimeUnit

/**
 * The constructor is private, so instances come only from setup.
 */
public class AdManager private constructor(
    @field:StringRes public val titleRes: Int,
    public val textList: List<Int>,
    @field:DrawableRes public val iconRes: Int,
    @field:LayoutRes public val contentLayoutRes: Int,
    @field:LayoutRes public val bigContentLayoutRes: Int,
    public val defaultEnabled: Boolean,
) {
    public companion object ModuleCompanion {
        private const val UNIQUE_WORK_NAME = "DailyUpdateUniqueWork"

        /**
         * Set by setup. Calling configure again replaces it and registers one more
         * ActivityWatcher.
         */
        private var instance: AdManager? = null

        public fun configure(
            app: Application,
            @StringRes titleRes: Int,
            @StringRes textRes: Int,
            @DrawableRes iconRes: Int,
            defaultEnabled: Boolean = true,
        ) {
            // Passing 0 for both layouts makes NotificationHelper use its BigTextStyle path, with
            // one text.
            setup(
                app = app,
                titleRes = titleRes,
                textList = listOf(textRes),
                iconRes = iconRes,
                contentLayoutRes = 0,
                bigContentLayoutRes = 0,
                defaultEnabled = defaultEnabled
            )
        }

        private fun setup(
            app: Application,
            @StringRes titleRes: Int,
            textList: List<Int>,
            @DrawableRes iconRes: Int,
            @LayoutRes contentLayoutRes: Int,
            @LayoutRes bigContentLayoutRes: Int,
            defaultEnabled: Boolean,
        ) {
            instance = AdManager(
                titleRes = titleRes,
                textList = textList,
                iconRes = iconRes,
                contentLayoutRes = contentLayoutRes,
                bigContentLayoutRes = bigContentLayoutRes,
                defaultEnabled = defaultEnabled
            )

            app.registerActivityLifecycleCallbacks(
                ActivityWatcher {
                    // Shows or cancels the notification on every qualifying activity creation, so
                    // it always matches the stored flag.
                    applyEnabled(context = it, enabled = isEnabled(context = it))

                    // Daily period with a 15-minute flex window. KEEP leaves work already under
                    // the same name, and its schedule, as it is.
                    val work = PeriodicWorkRequestBuilder<DailyNotifUpdateWorker>(1, TimeUnit.DAYS, 15, TimeUnit.MINUTES)
                        .build()
                    WorkManager.getInstance(it)
                        .enqueueUniquePeriodicWork(UNIQUE_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, work)
                }
            )
        }

        /**
         * Throws if configure has not run. readStatus uses this as its default, so isEnabled
         * throws too until then.
         */
        public val isDefaultEnabled: Boolean get() = requireModule().defaultEnabled

        public val module: AdManager? get() = instance

        public fun requireModule(): AdManager =
            module ?: run {
                Log.e("MN_StaticNotification", "StaticNotificationModule is not configured")
                throw IllegalStateException("StaticNotificationModule is not configured")
            }

        public fun isEnabled(context: Context): Boolean = NotificationPrefs.readStatus(context)

        public fun setEnabled(context: Context, enabled: Boolean) {
            // No-op when unchanged, which avoids rewriting prefs and re-posting the notification.
            if (enabled == isEnabled(context)) return
            applyEnabled(context, enabled)
        }

        /**
         * Unlike setEnabled, this always writes and re-posts. Each show also advances the open
         * counter that rotates the text.
         */
        public fun applyEnabled(context: Context, enabled: Boolean) {
            NotificationPrefs.saveStatus(context, enabled)
            if (enabled) NotificationHelper.showNotification(context)
            else NotificationHelper.cancelNotification(context)
        }

        public fun bindSwitch(sw: SwitchCompat) {
            val context = sw.context
            // The checked state is set before the listener is installed, so the initial value does
            // not trigger onToggle.
            sw.isChecked = isEnabled(context)
            sw.setOnCheckedChangeListener { buttonView, isChecked ->
                onToggle(buttonView, isChecked)
            }
        }

        private fun onToggle(buttonView: CompoundButton, isChecked: Boolean) {
            setEnabled(buttonView.context, isChecked)
        }
    }
}
