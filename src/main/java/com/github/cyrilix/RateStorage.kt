package com.github.cyrilix

import android.content.Context

/**
 * Keeps rating-prompt state in the private "mn_rate" shared preferences: the last rating confirmed
 * for the store, and one counter per tag under a tag-prefixed key. An unsaved rating reads as 0.
 */
object RateStorage {

    // === PRIVATE HELPERS ===

    private fun getTagCount(context: Context, tag: String): Int =
        context.getSharedPreferences("mn_rate", Context.MODE_PRIVATE)
            .getInt("tag_pref_$tag", 0)

    // === PUBLIC API ===

    fun getPreviousRate(context: Context): Int =
        context.getSharedPreferences("mn_rate", Context.MODE_PRIVATE)
            .getInt("prev_rate", 0)

    fun incrementTagCount(context: Context, tag: String): Int {
        // An unseen tag reads as 0, so its first increment returns 1. apply saves in the
        // background, and the returned value comes from this call, not from a reread.
        val nextCount = getTagCount(context, tag) + 1
        context.getSharedPreferences("mn_rate", Context.MODE_PRIVATE).edit()
            .putInt("tag_pref_$tag", nextCount)
            .apply()
        return nextCount
    }

    fun setPreviousRate(context: Context, rate: Int) {
        context.getSharedPreferences("mn_rate", Context.MODE_PRIVATE).edit()
            .putInt("prev_rate", rate)
            .apply()
    }
}
