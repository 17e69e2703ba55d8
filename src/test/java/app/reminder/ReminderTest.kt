/*
 * Tests the periodic reminder from remote config through to the posted notification. After install
 * and the first activity's fetch, an enabled reminder saves a sanitized title and text, falling
 * back to strings given to install when a value is blank. It schedules unique periodic work every
 * N days, with 0 giving a daily interval, and disabling cancels the work. The worker posts on
 * channel app_reminder_notification with id 19 unless analytics has been marked configured.
 */
package app.reminder

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.ads.RemoteConfigDefaults
import app.ads.RemoteConfigHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pj.portraitaiartist.oldpainting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(NotificationManager::class.java)

    private fun work() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PeriodicNotificationUniqueWork").get()
    /**
     * Exactly one enqueued entry is expected; single fails otherwise.
     */
    private fun enqueued() = work().single { it.state == WorkInfo.State.ENQUEUED }

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        RemoteConfigHelper.init(app, RemoteConfigDefaults.getDefaults())
    }

    /** What the application does: install, then the first activity fetches remote config. */
    private fun start(remote: Map<String, Any>) {
        FirebaseRemoteConfig.getInstance().setRemoteValues(remote)
        Analytics.install(app, R.string.app_id_onesignal, R.string.google_project_number, R.drawable.ic_startup)
        Robolectric.buildActivity(FragmentActivity::class.java).create()
        // Idling runs the queued fetch and scheduling before the asserts read preferences or work.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun reschedule(remote: Map<String, Any>) {
        FirebaseRemoteConfig.getInstance().setRemoteValues(remote)
        // Activates the new values before rescheduling, so that schedule reads them.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        ReminderScheduler.schedule(app)
    }

    @Test
    fun enabledSavesSanitizedTextsAndRepeatsEveryNDays() {
        start(mapOf("periodic_notif_enabled" to true, "periodic_notif_days" to 3L,
            "periodic_notif_title" to " New\u0007 styles \n", "periodic_notif_text" to "\t "))
        assertEquals("New styles", PreferenceStore.getTitle(app))
        assertEquals(app.getString(R.string.google_project_number), PreferenceStore.getText(app))
        assertEquals(TimeUnit.DAYS.toMillis(3), enqueued().periodicityInfo!!.repeatIntervalMillis)
    }

    @Test
    fun zeroDaysRepeatDailyAndDisabledCancelsTheWork() {
        start(mapOf("periodic_notif_days" to 0L))
        // With no title in the remote values, the title falls back to the first string resource
        // passed to install after the app.
        assertEquals(app.getString(R.string.app_id_onesignal), PreferenceStore.getTitle(app))
        assertEquals(TimeUnit.DAYS.toMillis(1), enqueued().periodicityInfo!!.repeatIntervalMillis)

        reschedule(mapOf("periodic_notif_enabled" to false))
        // Every entry of the unique work is cancelled, including the one enqueued before.
        assertTrue(work().all { it.state == WorkInfo.State.CANCELLED })
    }

    @Test
    fun workerPostsTheReminderUnlessAnalyticsIsConfigured() {
        start(emptyMap())
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        // Marking the period delay as met runs the worker at once.
        driver.setPeriodDelayMet(enqueued().id)
        val reminder = shadowOf(manager).getNotification(19)!!
        assertEquals("app_reminder_notification", reminder.channelId)
        assertEquals("Your next portrait is waiting", reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Turn a new photo into an old painting today.", reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        manager.cancelAll()
        // Once analytics is marked configured the worker posts nothing, so notification 19 stays
        // absent after cancelAll.
        Analytics.markConfigured()
        driver.setPeriodDelayMet(enqueued().id)
        assertNull(shadowOf(manager).getNotification(19))
    }
}
