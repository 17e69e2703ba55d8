/*
 * Stores the reminder title and text in one private preferences file. The scheduler writes them,
 * and they are read back when the notification is shown. A missing value reads as an empty string.
 */
package app.reminder

import android.content.Context
import android.content.SharedPreferences

object PreferenceStore {

    private const val preferencesName = "mn_periodicnotification"

    fun saveTitleAndText(context: Context, title: String, text: String) {
        val preferences: SharedPreferences =
            context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        // Both strings go into a single edit, and apply saves them asynchronously.
        preferences.edit().putString("title", title).putString("text", text).apply()
    }

    fun getTitle(context: Context): String {
        val preferences: SharedPreferences =
            context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        return preferences.getString("title", "")!!
    }

    fun getText(context: Context): String {
        val preferences: SharedPreferences =
            context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        return preferences.getString("text", "")!!
    }

}
