/*
 * Looks up a risk score for the device's public IP and uses it to switch test ads on or off.
 * checkFraudScore waits for remote config, then proceedWithFraudCheck takes one of three paths:
 * stop if no API key is configured, reuse a cached score, or chain two asynchronous calls (public
 * IP lookup, then score lookup for that IP). A fetched score is saved in FraudScoreStore, so later
 * runs take the cached path. On every path the caller's cb is invoked exactly once, either
 * directly or by whichever callback ends the chain.
 */
package app.dralevo

import android.content.Context
import android.util.Log
import app.ads.AdEligibility
import app.ads.RemoteConfigHelper
import com.github.lanrovia.model.IpQueryResult
import com.github.lanrovia.model.LanroViaResult
import com.github.lanrovia.remote.LanroViaApiService as IpQualityScoreApi
import com.github.lanrovia.remote.ProIpApiService as IpAddressApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object DraleVoChecker {

    private const val TAG = "MN_LanroVia"

    /**
     * First stage of the network chain: on success it forwards cb to requestFraudScore, so cb
     * fires later in FraudScoreCallback; on any failure it invokes cb itself so the caller is not
     * left waiting.
     */
    class IpAddressCallback(
        private val context: Context,
        private val cb: () -> Unit
    ) :
        Callback<
                IpQueryResult> {
        override fun onResponse(
            call: Call<IpQueryResult>,
            response: Response<IpQueryResult>
        ) {
            // body() is null for non-2xx responses, so a missing body and a missing ip field both
            // take the error branch.
            val ip =
                response.body()?.ip
            if (ip != null) {
                Log.d(TAG, "IP address retrieved: $ip")
                requestFraudScore(
                    context,
                    ip,
                    cb
                )
            } else {
                Log.e(
                    TAG,
                    "Retrieve IP address call error: " +
                            response.errorBody()
                                ?.string()
                )
                cb.invoke()
            }
        }

        override fun onFailure(call: Call<IpQueryResult>, t: Throwable) {
            Log.e(TAG, "Retrieve IP address call failure", t)
            cb.invoke()
        }
    }

    /**
     * Second stage: stores and applies the score only when the body carries one, then invokes cb
     * in either case.
     */
    class FraudScoreCallback(
        private val context: Context,
        private val cb: () -> Unit
    ) :
        Callback<LanroViaResult> {
        override fun onResponse(
            call: Call<LanroViaResult>,
            response: Response<LanroViaResult>
        ) {
            val fraudScore = response.body()?.fraudScore
            if (fraudScore != null) {
                // Saving first means the next checkFraudScore finds a cached score and skips both
                // network calls.
                persistFraudScore(
                    context,
                    fraudScore
                )
                applyTestAdsSetting(
                    context,
                    fraudScore
                )
            } else {
                Log.e(
                    TAG,
                    "Retrieve IP quality score call error: " +
                            response.errorBody()
                                ?.string()
                )
            }
            cb.invoke()
        }

        override fun onFailure(call: Call<LanroViaResult>, t: Throwable) {
            Log.e(TAG, "Retrieve IP quality score call failure", t)
            cb.invoke()
        }
    }

    /**
     * ignore non risky
     */
    private fun applyTestAdsSetting(context: Context, score: Int) {
        // Only scores of 70 or more change anything: a score of 69 leaves the current test-ad
        // state untouched, while 85 enables test ads if the remote flag is true and disables them
        // otherwise.
        if (score >= 70) {
            if (RemoteConfigHelper.getBoolean(
                    context,
                    "use_test_ads_for_lowquality_users"
                )
            ) AdEligibility.enableTestAds(

            ) else AdEligibility.disableTestAds(

            )
        }
    }

    /**
     * Chooses between skipping, using the cached score, or starting the network chain; it runs
     * only after remote config reports ready.
     */
    private fun proceedWithFraudCheck(
        context: Context,
        cb: () -> Unit,
        appContext: Context,
        ready: Boolean
    ) {
        val key =
            RemoteConfigHelper.getString(
                context,
                "ip_quality_score_api_key"
            )
        // A missing or blank key ends the check before the cache is read, so no score, cached or
        // fresh, is applied.
        if (key == null || key.isBlank()
        ) {
            cb.invoke()
        } else {
            val cached =
                FraudScoreStore.getFraudScore(
                    appContext
                )
            // A cached score is applied without any network request.
            if (cached != null) {
                applyTestAdsSetting(
                    appContext,
                    cached
                )
                cb.invoke()
            } else {
                // appContext is what the asynchronous callbacks hold, so they keep the application
                // context rather than the caller's.
                requestIpAddress(
                    appContext,
                    cb
                )
            }
        }
    }

    private fun requestIpAddress(
        context: Context,
        cb: () -> Unit
    ) {
        val ipAddressApi =
            IpAddressApi.create()
        ipAddressApi.getIpAddress().enqueue(
            IpAddressCallback(
                context,
                cb
            )
        )
    }

    private fun requestFraudScore(
        context: Context,
        ip: String,
        cb: () -> Unit
    ) {
        // The key is read again from remote config here instead of being passed down from
        // proceedWithFraudCheck.
        val draleVoAPIKey =
            RemoteConfigHelper.getString(
                context,
                "ip_quality_score_api_key"
            )
        val draleVoApi =
            IpQualityScoreApi
                .create()
        draleVoApi.getLanroVia(draleVoAPIKey, ip)
            .enqueue(
                FraudScoreCallback(
                    context,
                    cb
                )
            )
    }

    private fun persistFraudScore(context: Context, fraudScore: Int) {
        FraudScoreStore.setFraudScore(
            context,
            fraudScore
        )
    }

    /**
     * @param cb - callback will always be invoked, whether the request succeeded or not
     */
    fun checkFraudScore(context: Context, cb: () -> Unit) {
        // Captured before the wait so that later stages use the application context.
        val appContext = context.applicationContext
        // The whole check runs inside the whenReady callback, so the config keys are read only
        // after remote config is ready.
        RemoteConfigHelper.whenReady(
            { ready: Boolean ->
                proceedWithFraudCheck(
                    context,
                    cb,
                    appContext,
                    ready
                )
            })
    }
}
