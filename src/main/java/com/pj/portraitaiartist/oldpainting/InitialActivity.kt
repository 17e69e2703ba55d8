/*
 * Shows a full-screen splash with a spinning image while it picks the next screen, then passes
 * that choice through a check and an ad before starting it. A first run marks onboarding pending
 * and targets TutorialActivity. A completed onboarding asks the premium prompt instead. Every
 * chosen intent goes to IntentHandler, which gives DraleVoChecker.checkFraudScore a ShowAdAction
 * callback that requests the app-open ad.
 */
package com.pj.portraitaiartist.oldpainting

import adrequest.AdRequest
import app.ads.AdEligibility
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.pj.portraitaiartist.oldpainting.databinding.ActivityInitialBinding
import helper.UiHelper
import app.dralevo.DraleVoChecker
import onboarding.OnboardingChecker

class InitialActivity : AppCompatActivity() {
    private lateinit var binding: ActivityInitialBinding

    /**
     * With this behavior a swipe brings the bars back only briefly, so the splash stays full
     * screen.
     */
    private fun hideSystemBars() {
        ViewCompat.getWindowInsetsController(window.decorView)?.run {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * A function object, so the one instance built in onCreate can be invoked from either branch
     * with any target intent.
     */
    private inner class IntentHandler : (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            handleIntent(intent)
        }

        private fun handleIntent(intent: Intent) {
            DraleVoChecker.checkFraudScore(this@InitialActivity, ShowAdAction(this@InitialActivity, intent))
        }

        /**
         * Holds the activity and the next intent until the checker runs this callback.
         */
        private inner class ShowAdAction(val activity: InitialActivity, val nextIntent: Intent) : () -> Unit {
            override fun invoke() {
                // When the splash is already finishing or destroyed this returns before the
                // request, so the intent passed in is not started here.
                if (AdEligibility.isFinishing(activity)) return
                // The enabled flag and unit id are read by these two keys, and the built request
                // receives the next intent under the "splash_inters" placement.
                AdRequest(activity, "appopen_start_admob_enabled", "appopen_start_admob_id")
                    .setDeadline(1669894431264L)
                    .build().showInterstitial("splash_inters", activity, nextIntent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInitialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideSystemBars()

        // Start the spinning animation
        AnimationUtils.loadAnimation(this, R.anim.rotate_around_center_point).apply {
            // fillAfter keeps the spinner at its last rotation when the animation ends.
            fillAfter = true
            binding.ivSpinner.startAnimation(this)
        }

        val intentHandler = IntentHandler()
        OnboardingChecker.instance.apply {
            if (isCompleted(this@InitialActivity)) {
                // Checking if it's first Start or not
                UiHelper.queryPremium(this@InitialActivity, R.string.prompt_message) { dialogResult ->
                    if (AdEligibility.isFinishing(this@InitialActivity)) return@queryPremium
                    // A true prompt result goes to MainActivity, and false opens the subscription
                    // screen built with MainActivity's class.
                    val nextIntent = if (dialogResult) Intent(this@InitialActivity, MainActivity::class.java) else SubscriptionActivity.createIntent(this@InitialActivity, MainActivity::class.java)
                    intentHandler.invoke(nextIntent)
                }
            } else {
                // make onboarding pending
                markPending(this@InitialActivity)
                // launch TutorialActivity
                intentHandler.invoke(Intent(this@InitialActivity, TutorialActivity::class.java))
            }
        }


    }
}
