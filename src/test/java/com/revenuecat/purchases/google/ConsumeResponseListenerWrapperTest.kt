/*
 * Checks that ConsumeResponseListenerWrapper passes its lambda the same BillingResult instance and
 * token that onConsumeResponse gets.
 */
package com.revenuecat.purchases.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ConsumeResponseListenerWrapperTest {
    @Test
    fun forwardsResultAndToken() {
        val received = mutableListOf<Pair<BillingResult, String>>()
        val result = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        ConsumeResponseListenerWrapper { r, token -> received += r to token }.onConsumeResponse(result, "token-1")
        // single() fails if the lambda ran zero or several times, so this also checks that the
        // call was forwarded once.
        assertSame(result, received.single().first)
        assertEquals("token-1", received.single().second)
    }
}
