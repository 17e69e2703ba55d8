/*
 * Keeps the last fraud score in private SharedPreferences, stored as text and parsed back to an
 * Int on read.
 */
package app.dralevo

import android.content.Context

object FraudScoreStore {

    private const val PREFS = "mn_lanrovia"
    private const val KEY_FRAUD_SCORE = "fraud_score"

    /**
     * Returns null when nothing has been stored or when the stored text is not an integer, because
     * toInt's NumberFormatException is caught.
     */
    fun getFraudScore(context: Context): Int? {
        return try {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_FRAUD_SCORE, null)?.toInt()
        } catch (e: NumberFormatException) {
            null
        }
    }

    /**
     * apply() commits to disk in the background, and the value is written as a string to match
     * getFraudScore's parsing.
     */
    fun setFraudScore(context: Context, score: Int) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_FRAUD_SCORE, score.toString()).apply()
    }
}
