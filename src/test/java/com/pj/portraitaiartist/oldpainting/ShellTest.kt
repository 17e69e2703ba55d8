/*
 * Drives the app from InitialActivity through the activities it starts. launch builds whatever
 * activity a started intent names, and next waits for and consumes the next intent an activity
 * starts. Tests set onboarding, purchase or click-count state through their helpers before
 * building an activity. They then check which activity starts next, which fragment the nav host
 * shows, or what a view displays.
 */
package com.pj.portraitaiartist.oldpainting

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.work.testing.WorkManagerTestInitHelper
import billing.PurchaseService
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle
import com.pj.portraitaiartist.oldpainting.ui.home.HomeFragment
import com.pj.portraitaiartist.oldpainting.ui.settings.SettingsFragment
import media.MenuClickTracker
import onboarding.OnboardingChecker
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.idleUntil

/** The app from its launcher activity: splash, tutorial, paywall, home and settings. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every test starts with a test WorkManager, so app code that reaches WorkManager finds it
     * initialized.
     */
    @Before
    fun setUp() = WorkManagerTestInitHelper.initializeTestWorkManager(app)

    private fun launch(intent: Intent): Activity {
        // The class is loaded by the name in the intent's component, so any started activity can
        // be built from its intent; an intent without a component throws.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // Idling the main looper after setup runs what the activity posted while starting.
        return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun next(activity: Activity): Intent {
        // Peeking leaves the intent in place; nextStartedActivity then consumes it, so each intent
        // is returned once.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Asserts the intent targets the given class and returns the same intent for chaining into
     * launch.
     */
    private fun <T : Activity> Intent.of(type: Class<T>) = apply { assertEquals(type.name, component!!.className) }

    private fun shown(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.back_button_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments[0]

    /**
     * Builds MainActivity directly and idles, skipping splash and onboarding.
     */
    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun firstRunGoesThroughTheTutorialAndThePaywallToHome() {
        val splash = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        val tutorial = launch(next(splash).of(TutorialActivity::class.java))
        // Splash finishes after starting the tutorial, and onboarding is not yet marked complete.
        assertTrue(splash.isFinishing)
        assertFalse(OnboardingChecker.instance.isCompleted(app))

        // Three taps of next run through the tutorial and start the paywall, by which point
        // onboarding is complete.
        repeat(3) { tutorial.findViewById<View>(R.id.btn_tut_next).performClick() }
        val paywall = launch(next(tutorial).of(SubscriptionActivity::class.java))
        assertTrue(OnboardingChecker.instance.isCompleted(app))
        // Closing the paywall starts MainActivity.
        paywall.findViewById<View>(R.id.iv_close).performClick()
        next(paywall).of(MainActivity::class.java)
    }

    @Test
    fun aLaterRunOfASubscriberGoesStraightHome() {
        OnboardingChecker.instance.markCompleted(app)
        // Granting the premium entitlement by its string id makes this a subscriber's run.
        PurchaseService.grantForTest(app.getString(R.string.revcat_entitlement_premium))
        val splash = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        val main = launch(next(splash).of(MainActivity::class.java)) as MainActivity
        assertTrue(shown(main) is HomeFragment)
        // The premium button is hidden for a subscriber.
        assertEquals(View.GONE, main.findViewById<View>(R.id.ivPremium).visibility)
    }

    @Test
    fun aLockedStyleOpensThePaywallAndAnUnlockedOneNavigates() {
        // One recorded click on old painting makes its item show the adjust mark and its click
        // open the paywall; painting, never clicked, shows ready and navigates.
        MenuClickTracker.incrementClickCount(app, PortraitStyle.OLD_PAINTING)
        val main = home()
        fun mark(item: Int) = shadowOf(main.findViewById<View>(item).findViewById<ImageView>(R.id.itemAction).drawable).createdFromResId
        assertEquals(R.drawable.ic_menu_home_bg_action_adjust, mark(R.id.menuItemOldPainting))
        assertEquals(R.drawable.ic_menu_home_bg_action_ready, mark(R.id.menuItemPainting))

        main.findViewById<View>(R.id.menuItemOldPainting).performClick()
        next(main).of(SubscriptionActivity::class.java)
        main.findViewById<View>(R.id.menuItemPainting).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.back_button_nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.selectPortraitFragment, nav.currentDestination!!.id)
    }

    @Test
    fun aPurchaseIsRefusedAndTheActionDoesNotRun() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var ran = false
        // The action given here may run only after a successful purchase.
        SubscriptionActivity.startForResult(host) { ran = true }
        val paywall = launch(next(host))
        paywall.findViewById<View>(R.id.btn_continue).performClick()
        // The purchase fails with the error toast; the action never runs and the paywall stays
        // open.
        idleUntil { ShadowToast.showedToast(app.getString(R.string.mn_subs_purchase_error)) }
        assertFalse(ran)
        assertFalse(paywall.isFinishing)
    }

    @Test
    fun backOnHomeAsksToExit() {
        val main = home()
        main.onBackPressed()
        // Back on home shows an AlertDialog instead of finishing, and its yes button finishes the
        // activity.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnExitYes).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun settingsTogglesTheNotificationAndOpensTheRateDialog() {
        val main = home()
        main.findViewById<View>(R.id.menuSettings).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shown(main) as SettingsFragment
        val switch = main.findViewById<SwitchCompat>(R.id.sw_notification)
        // The switch starts checked with notification 20 posted; one click turns it off, clears
        // AdManager's setting and cancels that notification.
        assertTrue(switch.isChecked)
        assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(20))
        switch.performClick()
        assertFalse(staticnotification.AdManager.isEnabled(app))
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(20))

        main.findViewById<View>(R.id.btn_rate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The rate dialog is added to the settings fragment's children under the tag rate_dialog.
        assertNotNull(settings.childFragmentManager.findFragmentByTag("rate_dialog"))
    }
}
