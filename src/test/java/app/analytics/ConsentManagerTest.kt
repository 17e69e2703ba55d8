/*
 * Tests consent setup: init reports the advertising ID to its callback now and again on
 * attribution, the same 32-digit lowercase hex value both times. A secret that is not a number
 * makes init throw NumberFormatException.
 */
package app.analytics

import android.app.Application
import android.os.Looper
import com.pj.portraitaiartist.oldpainting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun reportsTheAdidNowAndOnAttribution() {
        val adids = mutableListOf<String?>()
        ConsentManager.init(app, R.string.branding_name, R.string.developer_email, R.string.consent_not_collecting,
            R.string.consent_not_sharing, R.string.consent_not_selling, R.string.consent_not_using, null) { adids += it }
        // Running the main looper's queued work lets the callback deliver both reports.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, adids.size)
        assertTrue(adids[0]!!.matches(Regex("[0-9a-f]{32}")))
        assertEquals(adids[0], adids[1])
    }

    @Test(expected = NumberFormatException::class)
    fun aSecretThatIsNotANumberThrows() {
        ConsentManager.init(app, R.string.branding_name, R.string.app_name, R.string.consent_not_collecting,
            R.string.consent_not_sharing, R.string.consent_not_selling, R.string.consent_not_using, null, null)
    }
}
