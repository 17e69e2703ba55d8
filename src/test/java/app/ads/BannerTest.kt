/*
 * Checks the main banner under Robolectric: a loaded slot shows an ad label until ad eligibility
 * is refreshed, after which the slot is emptied and hidden, and any later slot starts hidden. A
 * remote flag that disables the banner also leaves the slot hidden. Remote config is initialised
 * with the app's defaults before each test.
 */
package app.ads

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pj.portraitaiartist.oldpainting.AdManager
import com.pj.portraitaiartist.oldpainting.RemoteConfigDefaults
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerTest {
    @Before
    fun setUp() {
        RemoteConfigHelper.init(RuntimeEnvironment.getApplication(), RemoteConfigDefaults.instance.getDefaults())
    }

    /**
     * Flattens the slot's views depth-first into their texts, looking inside nested LinearLayouts
     * only, so the banner's content can be compared as a list of strings.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is LinearLayout -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun bannerShowsUntilAdsAreTurnedOff() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val slot = LinearLayout(activity)
        AdManager.instance.loadBanner(activity, slot)
        assertEquals(listOf("Ad"), texts(slot))

        // After the refresh the banner already shown must be removed and its slot collapsed, not
        // merely left empty.
        AdEligibility.refresh()
        assertEquals(0, slot.childCount)
        assertEquals(View.GONE, slot.visibility)
        val later = LinearLayout(activity)
        AdManager.instance.loadBanner(activity, later)
        assertEquals(View.GONE, later.visibility)
    }

    @Test
    fun bannerSwitchedOffRemotelyHidesItsSlot() {
        FirebaseRemoteConfig.getInstance().setRemoteValues(mapOf("main_banner_enabled" to false))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val slot = LinearLayout(activity)
        AdManager.instance.loadBanner(activity, slot)
        assertEquals(View.GONE, slot.visibility)
    }
}
