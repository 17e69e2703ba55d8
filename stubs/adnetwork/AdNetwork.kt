/*
 * Stand-in for the ad network SDK (not rebuilt here): it never has an ad to fill. A banner slot
 * gets a plain view with the word "Ad"; every interstitial request fails with "no fill".
 */
package adnetwork

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView

object AdNetwork {
    /** The unit that serves test ads. */
    const val TEST_UNIT_ID = "test-interstitial"

    fun bannerView(context: Context): View = TextView(context).apply {
        text = "Ad"
        gravity = Gravity.CENTER
        setTextColor(Color.DKGRAY)
        setBackgroundColor(Color.LTGRAY)
    }

    /** Answers on the main thread, as the SDK does: never loaded. */
    fun loadInterstitial(context: Context, unitId: String, onResult: (loaded: Boolean) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            Log.d("AdNetwork", "No fill for $unitId in ${context.javaClass.simpleName}")
            onResult(false)
        }
    }
}
