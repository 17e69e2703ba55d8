package com.pj.portraitaiartist.oldpainting

import adnetwork.AdNetwork
import android.app.Activity
import android.widget.LinearLayout
import app.ads.AdEligibility
import app.ads.BaseInterstitialLoader
import app.ads.BorderedAd
import app.ads.DummyInterstitialLoader
import com.github.bravinia.ImagePickerAdHost

/**
 * The app's ads: the banners (under the screens and in the image picker) and the interstitial
 * between menu clicks. The interstitial follows the loader's frequency and maximum rules, and the
 * caller's action always runs after it.
 */
class AdManager private constructor() : ImagePickerAdHost {
    /**
     * Null until preloadInterstitial runs. Until then showInterstitial runs the action at once.
     */
    private var interstitial: BaseInterstitialLoader.ShowHandle? = null

    override fun loadBanner(activity: Activity, container: LinearLayout) {
        // The remote key main_banner_enabled switches this banner. Its default is set in
        // RemoteConfigDefaults.
        BannerAd(activity, "main_banner_enabled").show().attachTo(container)
    }

    fun preloadInterstitial(activity: Activity) {
        // Each call replaces the previous handle.
        interstitial = DummyInterstitialLoader(activity).prepare()
    }

    fun showInterstitial(key: String, onDone: () -> Unit) {
        // With no handle, the action runs straight away and no ad is shown.
        interstitial?.show(key) { onDone() } ?: onDone()
    }

    /** A 50 dp banner slot, filled with the ad network's view. */
    private class BannerAd(activity: Activity, key: String) :
        BorderedAd<BannerAd>(activity, key, AdEligibility.dpToPx(activity, 50), true) {
        override fun loadAd() = setAdView(AdNetwork.bannerView(activity))

        override fun onAdResumed() {}

        override fun onAdPaused() {}
    }

    companion object {
        val instance = AdManager()
    }
}
