/*
 * Drives the interstitial loader's counting rules through a subclass whose network result each
 * test scripts. Attempts count against a frequency and a display maximum, a show made while
 * loading counts as an attempt and waits for the result, and the caller's action runs once whether
 * the ad shows, fails or times out. The last test checks that an ad request with no remote values
 * starts the next activity and finishes the current one.
 */
package app.ads

import adrequest.AdRequest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterstitialRulesTest {
    private lateinit var activity: FragmentActivity

    /** A loader whose network answers as the test says: true loads, false fails, null never answers. */
    private class ScriptedLoader(activity: Activity, var answer: Boolean?) : BaseInterstitialLoader(activity, "inters_enabled") {
        val shown = mutableListOf<String>()
        override fun initAd() {}
        override fun requestAd() = answer(answer)
        override fun destroyAd() {}
        override fun showAd(key: String) {
            shown += key
            // Each show is dismissed at once, so a shown attempt completes within the same show
            // call.
            onDismissed()
        }

        fun answer(result: Boolean?) = when (result) {
            true -> onLoadSuccess()
            false -> onLoadFailed()
            // null leaves the load pending, so the test can answer later through answer.
            null -> Unit
        }
    }

    @Before
    fun setUp() {
        RemoteConfigHelper.init(RuntimeEnvironment.getApplication(), emptyMap())
    }

    private fun start(remote: Map<String, Any>) {
        FirebaseRemoteConfig.getInstance().setRemoteValues(remote)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @Test
    fun frequencyAndMaximumDecideWhichAttemptsShow() {
        start(mapOf("inters_enabled" to true, "common_inters_frequency" to 2L, "max_inters_display" to 2L))
        val loader = ScriptedLoader(activity, true)
        val handle = loader.prepare()
        var actions = 0
        // Attempts count from 0: with frequency 2 only menu_1 and menu_3 show, and the third show
        // is stopped by the maximum of 2; the action runs for all six.
        repeat(6) { handle.show("menu_$it") { actions++ } }
        assertEquals(listOf("menu_1", "menu_3"), loader.shown)
        assertEquals(6, actions)
    }

    @Test
    fun aShowQueuedWhileLoadingCountsItsAttempt() {
        start(mapOf("inters_enabled" to true, "common_inters_frequency" to 2L, "max_inters_display" to 5L))
        // withDelayedLoad returns a ScriptedLoader, hence the cast; the load stays pending until
        // answer is called.
        val loader = ScriptedLoader(activity, null).withDelayedLoad(System.currentTimeMillis()) as ScriptedLoader
        val handle = loader.prepare()
        handle.show("a") {}
        handle.show("b") {}
        // b, the second attempt, was queued while loading and shows once the load succeeds; c and
        // d are attempts 3 and 4.
        loader.answer(true)
        handle.show("c") {}
        handle.show("d") {}
        assertEquals(listOf("b", "d"), loader.shown)
    }

    @Test
    fun pendingActionRunsOnceOnFailureAndOnTimeout() {
        start(mapOf("inters_enabled" to true, "common_inters_frequency" to 1L))
        var actions = 0
        val failing = ScriptedLoader(activity, null).withDelayedLoad(System.currentTimeMillis()) as ScriptedLoader
        failing.prepare().show("a") { actions++ }
        assertEquals(0, actions)
        failing.answer(false)
        assertEquals(1, actions)

        val slow = ScriptedLoader(activity, null).withDelayedLoad(System.currentTimeMillis()) as ScriptedLoader
        slow.prepare().show("b") { actions++ }
        // Three seconds without an answer lets the load time out, so the pending action runs
        // without an ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(2, actions)
        slow.answer(true)
        // A success arriving after the timeout must neither show the ad nor run the action a
        // second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(2, actions)
        assertTrue(failing.shown.isEmpty() && slow.shown.isEmpty())
    }

    @Test
    fun adRequestStartsTheNextActivityWithoutAnAd() {
        start(emptyMap())
        val next = Intent(activity, Activity::class.java)
        AdRequest(activity, "appopen_start_admob_enabled", "appopen_start_admob_id")
            .setDeadline(1669894431264L)
            .build().showInterstitial("splash_inters", activity, next)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(next, shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
