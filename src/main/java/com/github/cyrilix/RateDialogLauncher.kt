package com.github.cyrilix

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ads.RemoteConfigHelper

/**
 * Decides when to show the rating dialog. trackEvent counts how often a tag occurs, via
 * RateStorage, and prompts on a fixed schedule; onUserAction prompts on demand. Both prompt only
 * while the saved rating is below the store threshold, unless forced. When dispatchPrompt skips
 * the dialog, or the dialog class cannot be created, the listener is called with zero stars.
 */
class RateDialogLauncher private constructor(
    private val context: Context?,
    private val fragmentManager: FragmentManager,
    private val listener: RateListener
) {
    companion object Factory {

        /**
         * Uses the fragment's child fragment manager, so the dialog belongs to that fragment; the
         * context is null if the fragment is not attached.
         */
        fun create(fragment: Fragment, listener: RateListener): RateDialogLauncher {
            return RateDialogLauncher(fragment.context, fragment.childFragmentManager, listener)
        }
    }

    // Minimum rate for redirecting to the store.
    private val minRateForStoreRedirect: Int = if (context != null) {
        // Computed once at construction; without a context the threshold stays at 4.
        loadMinRateFromConfig()
    } else {
        4
    }

    private fun showDialog() {
        // The dialog class is looked up by name, so a missing class or one not extending
        // BaseRateDialogFragment is logged and reported as not shown.
        try {
            (Class.forName("com.github.cyrilix.RateDialogFragment").newInstance()
                    as BaseRateDialogFragment).also {
                it.listener = listener
                it.minRateForStoreRedirect = minRateForStoreRedirect
                it.show(fragmentManager, "rate_dialog")
            }
        } catch (e: ClassNotFoundException) {
            Log.e(
                "MN_RateDialog",
                "Account module is missing in dependencies", e
            )
            listener.onResult(dismissed = false, rated = false, stars = 0)
        } catch (e: ClassCastException) {
            Log.e("MN_RateDialog", "RateDialogFragment not inheriting BaseRateDialogFragment", e)
            listener.onResult(dismissed = false, rated = false, stars = 0)
        }
    }

    /**
     * A config value of zero or below falls back to 4; the Long value is truncated by toInt.
     */
    private fun loadMinRateFromConfig(): Int =
        RemoteConfigHelper.getLong(context, "rate_min_for_store_redirect").toInt().let {
            if (it > 0) {
                it
            } else {
                4
            }
        }

    private fun dispatchPrompt(shouldShow: Boolean) {
        if (shouldShow) {
            showDialog()
        } else {
            // Keep the callback to signal the execution is already finished.
            listener.onResult(dismissed = false, rated = false, stars = 0)
        }
    }

    private fun isBelowMinRate(): Boolean =
        context != null && RateStorage.getPreviousRate(context) < minRateForStoreRedirect

    /**
     * For example, with minCount 3 and interval 2, counts 3, 5 and 7 are due, while 1, 2, 4 and 6
     * are not. The interval must be nonzero, since the modulo throws on a zero divisor once the
     * earlier checks pass.
     */
    private fun isDueForPrompt(count: Int, interval: Int, minCount: Int): Boolean =
        isBelowMinRate() && count >= minCount && (count - minCount) % interval == 0

    fun trackEvent(tag: String, interval: Int, minCount: Int) {
        if (context != null) {
            // The count goes up even when no prompt is due, so the schedule counts every event.
            val count = RateStorage.incrementTagCount(context, tag)
            dispatchPrompt(isDueForPrompt(count, interval, minCount))
        }
    }

    fun onUserAction(force: Boolean) {
        // With force false, a null context or a saved rating at or above the threshold means no
        // dialog and a zero-star callback.
        dispatchPrompt(force || isBelowMinRate())
    }
}
