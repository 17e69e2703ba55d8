/*
 * Stand-in for the subscription service (store billing and entitlements; not rebuilt here). It
 * answers unpaid: no entitlement is active and every purchase fails. Only a test's own call to
 * grantForTest makes an entitlement active. Answers come on the main thread, as the service's do.
 */
package billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object PurchaseService {
    private val granted = mutableSetOf<String>()
    private var apiKey: String? = null

    fun configure(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    /** The ids of the entitlements the user holds. */
    fun activeEntitlements(onResult: (Set<String>) -> Unit) {
        checkNotNull(apiKey) { "PurchaseService is not configured" }
        val active = granted.toSet()
        Handler(Looper.getMainLooper()).post { onResult(active) }
    }

    /** Buys a product; the answer is null on success, else the store's error message. */
    fun purchase(activity: Activity, productId: String, onResult: (error: String?) -> Unit) {
        checkNotNull(apiKey) { "PurchaseService is not configured" }
        Handler(Looper.getMainLooper()).post { onResult("The store could not complete the purchase of $productId") }
    }

    /** For tests only: the user holds this entitlement from now on. */
    fun grantForTest(entitlement: String) {
        granted += entitlement
    }
}
