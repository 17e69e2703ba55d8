/*
 * Keeps the notification's on/off flag and a show counter in a private preferences file. The flag
 * falls back to AdManager's default, which needs AdManager configured.
 */
package staticnotification

import android.content.Context

object NotificationPrefs {
    private const val PREFS_NAME = "mn_staticnotification"

    fun readStatus(context: Context): Boolean =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean("status", AdManager.isDefaultEnabled)

    fun saveStatus(context: Context, enabled: Boolean) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("status", enabled).apply()
    }

    fun incrementOpenCount(context: Context): Long {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Returns the value before the increment (0 on the first call, then 1), and apply saves
        // the new value asynchronously.
        val current = prefs.getLong("open_count", 0L)
        prefs.edit().putLong("open_count", current + 1L).apply()
        return current
    }
}
