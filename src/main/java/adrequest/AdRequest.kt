package adrequest

import android.app.Activity
import android.content.Intent
import adnetwork.AdNetwork
import app.ads.AdEligibility
import app.ads.BaseInterstitialLoader
import app.ads.RemoteConfigHelper

/**
 * An interstitial shown before the next screen: enabledKey switches it in remote config, idKey
 * holds its unit id. setDeadline, build and showInterstitial are the loader's withDelayedLoad,
 * prepare and showThenStart, so the next screen starts whether or not an ad shows.
 */
class AdRequest(activity: Activity, enabledKey: String, private val idKey: String) :
    BaseInterstitialLoader(activity, enabledKey) {

    fun setDeadline(updatedInStoreTime: Long): AdRequest = apply { withDelayedLoad(updatedInStoreTime) }

    fun build(): Request = Request(prepare())

    class Request(private val handle: BaseInterstitialLoader.ShowHandle) {
        fun showInterstitial(key: String, activity: Activity, next: Intent) =
            handle.showThenStart(key, activity, next)
    }

    override fun initAd() {}

    override fun requestAd() {
        val unitId = if (AdEligibility.isTestAdsEnabled()) AdNetwork.TEST_UNIT_ID
        else RemoteConfigHelper.getString(activity, idKey)
        AdNetwork.loadInterstitial(activity, unitId) { loaded -> if (loaded) onLoadSuccess() else onLoadFailed() }
    }

    override fun destroyAd() {}

    /** The network has no ad to show, so the ad counts as closed at once. */
    override fun showAd(key: String) = onDismissed()
}
