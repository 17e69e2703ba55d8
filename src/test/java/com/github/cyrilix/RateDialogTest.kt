/*
 * Tests RateDialogLauncher and RateDialogFragment inside a plain FragmentActivity with an added
 * host fragment, recording every callback triple in results. shows() counts the host's child
 * fragments to tell whether a call displayed the dialog. It requires that a call showing nothing
 * reports (false, false, 0) at once, while a shown dialog reports nothing yet. The remaining tests
 * open the dialog, tap a star, and follow the rate-now, confirm and cancel paths. They check the
 * triples, RateStorage and the store intent that gets started.
 */
package com.github.cyrilix

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ads.RemoteConfigDefaults
import app.ads.RemoteConfigHelper
import com.pj.portraitaiartist.oldpainting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateDialogTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Each entry holds the callback's three arguments in the order received.
     */
    private val results = mutableListOf<Triple<Boolean, Boolean, Int>>()
    private lateinit var activity: FragmentActivity
    private lateinit var host: Fragment

    @Before
    fun setUp() {
        // RemoteConfigHelper gets its defaults before any launcher is created.
        RemoteConfigHelper.init(app, RemoteConfigDefaults.getDefaults())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host = Fragment()
        // commitNow attaches the host synchronously, so its childFragmentManager is usable right
        // away.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launcher() = RateDialogLauncher.create(host) { d, r, s -> results += Triple(d, r, s) }

    /** Runs [call] on a new launcher; true if it showed the dialog, else it reported "not shown". */
    private fun shows(call: (RateDialogLauncher) -> Unit): Boolean {
        results.clear()
        // Comparing with the count taken before the call keeps dialogs still attached from earlier
        // calls from counting as a new show.
        val before = host.childFragmentManager.fragments.size
        call(launcher())
        idle()
        val shown = host.childFragmentManager.fragments.size > before
        // A shown dialog must not have reported yet; a call that shows nothing must report exactly
        // (false, false, 0).
        assertEquals(if (shown) emptyList() else listOf(Triple(false, false, 0)), results)
        return shown
    }

    private fun dialog() = host.childFragmentManager.findFragmentByTag("rate_dialog") as RateDialogFragment?

    private fun openDialogAndTap(star: Int): View {
        launcher().onUserAction(true)
        idle()
        val view = dialog()!!.requireView()
        // star is 1-based, so star 3 picks ivIcon3 from this list.
        view.findViewById<View>(listOf(R.id.ivIcon1, R.id.ivIcon2, R.id.ivIcon3, R.id.ivIcon4, R.id.ivIcon5)[star - 1]).performClick()
        return view
    }

    @Test
    fun trackEventShowsAtTheRuleCountsUntilTheStoredRateReachesTheMinimum() {
        // Every call to shows builds a new launcher, so the counting that decides when to show
        // must persist outside the launcher instance.
        val track = { it: RateDialogLauncher -> it.trackEvent("home_fragment_display", 5, 2) }
        // With arguments 5 and 2, the dialog shows on the 2nd call and again 5 calls later, on the
        // 7th, out of eight.
        assertEquals(listOf(2, 7), (1..8).filter { shows(track) })
        // A stored rate of 4 stops further showing: call 12, which is 5 after 7, would otherwise
        // show.
        RateStorage.setPreviousRate(app, 4)
        assertEquals(emptyList<Int>(), (9..12).filter { shows(track) })
    }

    @Test
    fun onUserActionTrueShowsItEvenAfterARating() {
        RateStorage.setPreviousRate(app, 5)
        // With a stored rate of 5, onUserAction(false) shows nothing and reports at once, while
        // true shows the dialog anyway.
        assertFalse(shows { it.onUserAction(false) })
        assertTrue(shows { it.onUserAction(true) })
    }

    @Test
    fun tappingTheThirdStarSelectsThree() {
        val view = openDialogAndTap(3)
        val stars = listOf(R.id.ivIcon1, R.id.ivIcon2, R.id.ivIcon3, R.id.ivIcon4, R.id.ivIcon5)
            .map { shadowOf(view.findViewById<ImageView>(it).drawable).createdFromResId }
        val on = R.drawable.mn_rate_puppet_star_selected
        val off = R.drawable.mn_rate_puppet_star_unselected
        // Three stars are on and two off; the header text comes from the 3-star string.
        assertEquals(listOf(on, on, on, off, off), stars)
        assertEquals(app.getString(R.string.mn_rate_puppet_3_star_header), view.findViewById<TextView>(R.id.tv_header_emotion).text.toString())
    }

    @Test
    fun rateNowBelowTheMinimumClosesWithRatedFalse() {
        openDialogAndTap(3).findViewById<View>(R.id.tvRateNow).performClick()
        idle()
        // Three is below the minimum, so rate-now closes the dialog at once, reporting (true,
        // false, 3), and the fragment is removed.
        assertEquals(listOf(Triple(true, false, 3)), results)
        assertEquals(null, dialog())
    }

    @Test
    fun rateNowAtTheMinimumConfirmsThenStoresTheRateAndOpensTheStore() {
        // Registering a resolver for the market Uri lets the store intent resolve under
        // Robolectric.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" }
        })
        val view = openDialogAndTap(4)
        // Four reaches the minimum, so rate-now swaps the rating layout for the confirmation
        // layout instead of closing.
        view.findViewById<View>(R.id.tvRateNow).performClick()
        assertEquals(View.GONE, view.findViewById<View>(R.id.rate_layout).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.confirm_layout).visibility)

        view.findViewById<View>(R.id.tv_confirm).performClick()
        // Confirming stores 4 and starts the store activity for a result.
        assertEquals(4, RateStorage.getPreviousRate(app))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(market.data, started.intent.data)
        // The callback fires only once the store activity returns, here with result code 0,
        // RESULT_CANCELED.
        shadowOf(activity).receiveResult(started.intent, 0, null)
        idle()
        assertEquals(listOf(Triple(true, false, 4)), results)
    }

    @Test
    fun cancelReportsRatedTrue() {
        openDialogAndTap(2)
        // Cancelling the dialog instead of pressing rate-now reports true as the second value,
        // along with the tapped star count.
        dialog()!!.requireDialog().cancel()
        idle()
        assertEquals(listOf(Triple(true, true, 2)), results)
    }
}
