/*
 * Holds the rating state shared by rate dialogs: the star count the user picked and the threshold
 * at which a rating leads to the store. Subclasses set currentRate, then call canRedirectToStore
 * and goToMarket. The launcher registered in onCreate opens the store, and when the user comes
 * back it dismisses the dialog and reports the stars to the listener. Both values are written in
 * onSaveInstanceState and read back in onCreateView, so a recreated dialog keeps the chosen rating
 * and threshold.
 */
package com.github.cyrilix

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment

open class BaseRateDialogFragment : DialogFragment() {

    companion object {
        /**
         * Bundle keys for the saved rating and threshold; onSaveInstanceState and onCreateView
         * must use the same keys.
         */
        const val CURRENT_RATE_KEY = "current_rate"
        const val MIN_RATE_FOR_STORE_REDIRECT_KEY = "min_rate_for_store_redirect"
        const val DEFAULT_RATE = 0
    }

    /**
     * Zero means no star has been picked yet, so with the default threshold of 4 the store
     * redirect stays off until a rating is chosen.
     */
    protected var currentRate: Int = DEFAULT_RATE

    /**
     * Receives the outcome callback; when it is null, nothing is reported.
     */
    var listener: RateListener? = null

    // Minimum rate for redirecting to the store.
    var minRateForStoreRedirect: Int = 4

    protected fun canRedirectToStore(): Boolean {
        // The comparison is inclusive: with the threshold at 4, ratings 4 and 5 qualify and 3 does
        // not.
        return currentRate >= minRateForStoreRedirect
    }

    protected fun goToMarket(context: Context) {
        val uri = Uri.parse("market://details?id=${context.packageName}")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri).apply {
            // These flags keep the store activity out of the back stack and open it as a separate
            // document task.
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
        }
        // This is null when no installed app handles the market scheme, or when the fragment has
        // no activity, and either case takes the web fallback.
        val intentAvailable = activity?.packageManager?.resolveActivity(goToMarket, 0)
        if (intentAvailable != null) {
            resultLauncher.launch(goToMarket)
        } else {
            // No app handles the market link, open the store web page instead.
            val fallbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse(
                "http://play.google.com/store/apps/details?id=${context.packageName}"))
            resultLauncher.launch(fallbackIntent)
        }
    }

    /**
     * Assigned in onCreate; reading a lateinit before it is assigned throws, so goToMarket must
     * not run earlier.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must be called before the fragment is started, which is why it
        // runs here and not when a button is clicked.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result ->
            dismiss()
            listener?.onResult(
                dismissed = true,
                rated = false,
                stars = currentRate
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (savedInstanceState != null) {
            // A missing key falls back to the same defaults the fields start with.
            currentRate = savedInstanceState.getInt(CURRENT_RATE_KEY, DEFAULT_RATE)
            minRateForStoreRedirect = savedInstanceState.getInt(MIN_RATE_FOR_STORE_REDIRECT_KEY, 4)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CURRENT_RATE_KEY, currentRate)
        outState.putInt(MIN_RATE_FOR_STORE_REDIRECT_KEY, minRateForStoreRedirect)
    }
}
