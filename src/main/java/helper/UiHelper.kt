package helper

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import billing.PurchaseService

/**
 * The app's side of the subscription service: it configures the service, answers whether the user
 * holds an entitlement, and shows short messages.
 */
class UiHelper private constructor() {
    private var app: Application? = null

    /**
     * Configures the service with the API key, then answers once with one Boolean per entitlement,
     * in the order given.
     */
    fun showPrompt(app: Application, @StringRes apiKeyRes: Int, entitlements: List<Int>, cb: (List<Any>) -> Unit) {
        // Kept for showToast, which shows nothing until showPrompt has run.
        this.app = app
        PurchaseService.configure(app, app.getString(apiKeyRes))
        // For example, entitlements [a, b] with only b active answer [false, true].
        PurchaseService.activeEntitlements { active -> cb(entitlements.map { app.getString(it) in active }) }
    }

    fun showToast(message: String?) {
        app?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        val instance = UiHelper()

        /** Answers on the main thread whether the user holds the entitlement named by the resource. */
        fun queryPremium(context: Context, @StringRes entitlementRes: Int, cb: (Boolean) -> Unit) {
            val entitlement = context.getString(entitlementRes)
            // Unlike showPrompt, this does not configure the service.
            PurchaseService.activeEntitlements { active -> cb(entitlement in active) }
        }
    }
}
