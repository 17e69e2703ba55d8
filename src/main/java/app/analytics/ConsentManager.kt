/*
 * Reads string resources to configure the Adjust attribution SDK, using sandbox when AdEligibility
 * reports debug mode and production otherwise, then starts it. All the work happens in the init
 * block, reached only through the companion init. That block builds the config, starts the SDK,
 * registers lifecycle callbacks, sets the push token and reports the current adid to the listener.
 * The instance keeps no fields; the listener survives only inside the attribution callback.
 */
package app.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.annotation.StringRes
import app.ads.AdEligibility

class ConsentManager private constructor(
    application: Application,
    @StringRes appTokenRes: Int,
    @StringRes secretIdRes: Int,
    @StringRes info1Res: Int,
    @StringRes info2Res: Int,
    @StringRes info3Res: Int,
    @StringRes info4Res: Int,
    pushToken: String?,
    listener: AttributionListener?,
) {

    init {
        val appToken = application.getString(appTokenRes)
        // Each of the five numeric resources is parsed with toLong, so a non-numeric string throws
        // NumberFormatException and construction stops before the SDK is started.
        val secretId = application.getString(secretIdRes).toLong()
        val i1 = application.getString(info1Res).toLong()
        val i2 = application.getString(info2Res).toLong()
        val i3 = application.getString(info3Res).toLong()
        val i4 = application.getString(info4Res).toLong()

        val environment = if (AdEligibility.isDebugMode(application)) {
            com.adjust.sdk.AdjustConfig.ENVIRONMENT_SANDBOX
        } else {
            com.adjust.sdk.AdjustConfig.ENVIRONMENT_PRODUCTION
        }

        val config = com.adjust.sdk.AdjustConfig(application, appToken, environment).apply {
            setAppSecret(secretId, i1, i2, i3, i4)
            // With a null listener no attribution callback is set, so attribution changes are not
            // forwarded anywhere.
            if (listener != null) {
                setOnAttributionChangedListener { attr ->
                    notifyAttribution(listener, attr)
                }
            }
        }

        // Starts the SDK with the finished config before the push token and adid calls below run.
        com.adjust.sdk.Adjust.onCreate(config)
        application.registerActivityLifecycleCallbacks(LifecycleCallbacks())

        com.adjust.sdk.Adjust.setPushToken(pushToken, application)
        // Reports the adid known right now; later attribution changes report again through
        // notifyAttribution.
        listener?.onAdidReceived(com.adjust.sdk.Adjust.getAdid())
    }

    private fun notifyAttribution(
        listener: AttributionListener,
        attr: com.adjust.sdk.AdjustAttribution,
    ) = listener.onAdidReceived(attr.adid)

    /**
     * Forwards only resume and pause to Adjust; every other lifecycle event is ignored.
     */
    private class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) = com.adjust.sdk.Adjust.onResume()
        override fun onActivityPaused(activity: Activity) = com.adjust.sdk.Adjust.onPause()
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        fun init(
            app: Application,
            @StringRes appTokenRes: Int,
            @StringRes secretIdRes: Int,
            @StringRes info1Res: Int,
            @StringRes info2Res: Int,
            @StringRes info3Res: Int,
            @StringRes info4Res: Int,
            pushToken: String?,
            listener: AttributionListener?,
        ) {
            // The new instance is discarded, since its effects live in the SDK and the registered
            // callbacks.
            ConsentManager(app, appTokenRes, secretIdRes, info1Res, info2Res, info3Res, info4Res, pushToken, listener)
        }
    }
}
