/*
 * Adapts a Kotlin lambda to the billing library's ConsumeResponseListener interface so consume
 * results reach that lambda.
 */
package com.revenuecat.purchases.google

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener

internal class ConsumeResponseListenerWrapper(
    private val function: (BillingResult, String) -> Unit
) : ConsumeResponseListener {
    /**
     * Passes the billing result and purchase token through unchanged and in the same order.
     */
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        function(billingResult, purchaseToken)
    }
}
