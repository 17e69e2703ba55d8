/*
 * Runs DraleVoChecker with a StandInServer started before each test and stopped after it. With an
 * API key in remote config, the check stores a fraud score of 100 and turns test ads on. A blank
 * key skips the check, leaving no stored score and test ads off. Each run must call its callback
 * exactly once.
 */
package app.dralevo

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.ads.AdEligibility
import app.ads.RemoteConfigHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DraleVoCheckerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start()
        RemoteConfigHelper.init(app, emptyMap())
    }

    @After
    fun tearDown() = server.stop()

    private fun check(remote: Map<String, Any>) {
        FirebaseRemoteConfig.getInstance().setRemoteValues(remote)
        // Creating an activity triggers the remote config fetch that the check reads its key from.
        Robolectric.buildActivity(FragmentActivity::class.java).create()
        var done = 0
        DraleVoChecker.checkFraudScore(app) { done++ }
        // Waits for the callback, then asserts it ran once and was not repeated.
        idleUntil { done > 0 }
        assertEquals(1, done)
    }

    @Test
    fun aLocalAddressScoresHighAndSwitchesToTestAds() {
        check(mapOf("ip_quality_score_api_key" to "key-1"))
        assertEquals(100, FraudScoreStore.getFraudScore(app))
        assertTrue(AdEligibility.isTestAdsEnabled())
    }

    @Test
    fun aBlankKeySkipsTheCheck() {
        // A key of only whitespace counts as blank.
        check(mapOf("ip_quality_score_api_key" to " "))
        assertNull(FraudScoreStore.getFraudScore(app))
        assertFalse(AdEligibility.isTestAdsEnabled())
    }
}
