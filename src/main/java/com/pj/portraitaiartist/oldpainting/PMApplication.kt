/*
 * Sets up app-wide services when the process starts. It creates a single-thread executor and shows
 * a prompt whose result refreshes ad eligibility and marks analytics configured. It also
 * initializes consent, remote config defaults, Analytics, the static notification and the image
 * picker's ad hookup.
 */
package com.pj.portraitaiartist.oldpainting

import android.app.Application
import app.ads.AdEligibility
import app.ads.RemoteConfigHelper
import app.reminder.Analytics
import com.github.bravinia.ImagePickerConfig
import app.analytics.ConsentManager
import helper.UiHelper
import staticnotification.AdManager as StaticNotification
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PMApplication : Application() {
    companion object {
        private fun showMessage(message: String?) {
            UiHelper.instance.showToast(message)
        }

        /**
         * Only a non-empty list whose first element is true triggers the refresh. The cast throws
         * if that element is not a Boolean.
         */
        private fun handleStatus(statusList: List<Any>) {
            if (statusList.isNotEmpty()) {
                if (statusList[0] as Boolean) {
                    AdEligibility.refresh()  // refresh eligibility checker
                    Analytics.markConfigured()
                }
            }
        }

        /**
         * Assigned in onCreate. Because it is lateinit, reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var executor: ExecutorService
    }

    override fun onCreate() {
        super.onCreate()
        executor = Executors.newSingleThreadExecutor()
        UiHelper.instance.showPrompt(this, R.string.app_name, listOf(R.string.prompt_message)) { prompt -> handleStatus(prompt) }
        // Passes the branding, contact and consent text resources plus null. Any response string
        // is shown as a toast.
        ConsentManager.init(this, R.string.branding_name,
            R.string.developer_email,
            R.string.consent_not_collecting,
            R.string.consent_not_sharing,
            R.string.consent_not_selling,
            R.string.consent_not_using,
            null
        ) { response -> showMessage(response) }

        // Registers RemoteConfigDefaults' values as the helper's defaults.
        RemoteConfigHelper.init(this, RemoteConfigDefaults.instance.getDefaults())

        Analytics.install(this, R.string.app_id_onesignal, R.string.google_project_number, R.drawable.ic_startup)
        StaticNotification.configure(this, R.string.facebook_fullscreen_banner_id, R.string.facebook_fullscreen_banner_enabled, R.drawable.ic_startup)
        ImagePickerConfig.instance.configure(AdManager.instance)
    }


}
