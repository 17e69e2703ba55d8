/*
 * Keeps onboarding progress in a private preferences file: a state string that is absent, pending
 * or completed, and a separate boolean for the watermark demo.
 */
package onboarding

import android.content.Context

/** Where the first-run tutorial stands, and whether the watermark demo has been seen. */
class OnboardingChecker private constructor() {
    private fun prefs(context: Context) = context.getSharedPreferences("onboarding", Context.MODE_PRIVATE)

    /**
     * An absent state and the pending state both read as not completed.
     */
    fun isCompleted(context: Context): Boolean = prefs(context).getString(KEY_STATE, null) == COMPLETED

    fun markPending(context: Context) = prefs(context).edit().putString(KEY_STATE, PENDING).apply()

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    fun markCompleted(context: Context) = prefs(context).edit().putString(KEY_STATE, COMPLETED).apply()

    fun isDemoSeen(context: Context): Boolean = prefs(context).getBoolean(KEY_DEMO_SEEN, false)

    fun markDemoSeen(context: Context) = prefs(context).edit().putBoolean(KEY_DEMO_SEEN, true).apply()

    companion object {
        private const val KEY_STATE = "state"
        private const val KEY_DEMO_SEEN = "watermark_demo_seen"
        private const val PENDING = "pending"
        private const val COMPLETED = "completed"
        val instance = OnboardingChecker()
    }
}
