package com.github.cyrilix

/**
 * This is the single callback a rating prompt uses to report how it ended, along with the star
 * count.
 */
fun interface RateListener {

    fun onResult(dismissed: Boolean, rated: Boolean, stars: Int)
}
