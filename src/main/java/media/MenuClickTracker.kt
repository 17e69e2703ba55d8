/*
 * Counts uses of each portrait style in shared preferences, keeping one counter per style name. It
 * compares that counter against a per-style free limit.
 */
package media

import android.content.Context
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle

object MenuClickTracker {
    /**
     * Each listed style allows one free use. A style missing from the map gets a limit of 0.
     */
    private val freeUsesByMenu: Map<PortraitStyle, Int> =
        mapOf(
            PortraitStyle.OLD_PAINTING to 1,
            PortraitStyle.FUTURE_BABY to 1,
            PortraitStyle.CELEB_ME to 1,
            PortraitStyle.AGING to 1,
            PortraitStyle.STYLISH to 1,
            PortraitStyle.PAINTING to 1,
        )

    private fun getClickCount(
        context: Context,
        menu: PortraitStyle,
    ): Int {
        val prefs = context.getSharedPreferences("portrait_ai_artist_prefs", Context.MODE_PRIVATE)
        return prefs.getInt("click_count_${menu.name}", 0)
    }

    fun incrementClickCount(
        context: Context,
        menu: PortraitStyle,
    ): Int {
        val prefs = context.getSharedPreferences("portrait_ai_artist_prefs", Context.MODE_PRIVATE)
        // Read, add one, then write back. apply writes to disk asynchronously, and the new count
        // is returned (0 becomes 1).
        val newCount = prefs.getInt("click_count_${menu.name}", 0) + 1
        prefs
            .edit()
            .putInt("click_count_${menu.name}", newCount)
            .apply()
        return newCount
    }

    fun hasFreeUsesLeft(
        context: Context,
        menu: PortraitStyle,
    ): Boolean {
        val limit = freeUsesByMenu[menu] ?: 0
        // With limit 1, a count of 0 gives true and a count of 1 gives false.
        return getClickCount(context, menu) < limit
    }
}
