/*
 * Covers the ongoing easy-access notification and its daily re-posting. The plain Application
 * keeps the app's own application class from starting first. setUp starts a test WorkManager and
 * configures AdManager, then creates a FragmentActivity, whose creation posts the notification and
 * enqueues the daily unique work. The tests then check the posted notification and the work under
 * its unique name. They also drive the settings switch and the stored flag, and run the periodic
 * work through the test driver.
 */
package staticnotification

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.pj.portraitaiartist.oldpainting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
class StaticNotificationTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(NotificationManager::class.java)

    private fun posted(): Notification? = shadowOf(manager).getNotification(20)
    /**
     * single() fails unless exactly one work item exists under the unique name, so a second
     * enqueue under that name would fail here.
     */
    private fun dailyWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("DailyUpdateUniqueWork").get().single()

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        AdManager.configure(app, R.string.facebook_fullscreen_banner_id, R.string.facebook_fullscreen_banner_enabled, R.drawable.ic_startup)
        Robolectric.buildActivity(FragmentActivity::class.java).create()
    }

    @Test
    fun firstActivityPostsTheOngoingNotificationAndEnqueuesDailyWork() {
        val notification = posted()!!
        assertEquals("app_easy_access_notification", notification.channelId)
        assertEquals("Portrait AI Artist", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Tap to make a new portrait", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(WorkInfo.State.ENQUEUED, dailyWork().state)
        assertEquals(TimeUnit.DAYS.toMillis(1), dailyWork().periodicityInfo!!.repeatIntervalMillis)

        // Only new activities of the first class re-apply the state; the daily work keeps its schedule.
        val work = dailyWork().id
        manager.cancelAll()
        // A plain Activity posts nothing; the FragmentActivity created next posts again.
        Robolectric.buildActivity(Activity::class.java).create()
        assertNull(posted())
        Robolectric.buildActivity(FragmentActivity::class.java).create()
        assertNotNull(posted())
        // Same id: a new FragmentActivity leaves the existing daily work in place.
        assertEquals(work, dailyWork().id)
    }

    @Test
    fun switchTurnsItOffAndOnAndTheSameValueDoesNothing() {
        // Binding reads the stored state into the switch, and that state is on here.
        val switch = SwitchCompat(app).also { AdManager.bindSwitch(it) }
        assertTrue(switch.isChecked)
        switch.isChecked = false
        assertNull(posted())
        assertFalse(AdManager.isEnabled(app))
        switch.isChecked = true
        assertNotNull(posted())

        manager.cancelAll()
        // Setting the value the state already holds posts nothing, even though the notification
        // was cancelled just before.
        AdManager.setEnabled(app, true)
        assertNull(posted())
    }

    @Test
    fun dailyWorkReappliesTheStoredState() {
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        manager.cancelAll() // an ongoing notification is gone after a reboot
        // Marks the period as elapsed so the daily work runs; it re-posts only while the stored
        // state is on.
        driver.setPeriodDelayMet(dailyWork().id)
        assertNotNull(posted())

        AdManager.setEnabled(app, false)
        driver.setPeriodDelayMet(dailyWork().id)
        assertNull(posted())
    }
}
