package com.github.bravinia

import android.app.Activity
import android.widget.LinearLayout

/** What the picker needs of the app's ads: a banner loaded into one of its banner slots. */
interface ImagePickerAdHost {
    fun loadBanner(activity: Activity, container: LinearLayout)
}

/** The picker's app-wide settings; with no ad host configured the picker shows no banner. */
class ImagePickerConfig private constructor() {
    var adHost: ImagePickerAdHost? = null
        private set

    /**
     * Replaces any host set before; the setter is private, so once a host is set it cannot be
     * cleared back to null from outside.
     */
    fun configure(adHost: ImagePickerAdHost) {
        this.adHost = adHost
    }

    companion object {
        val instance = ImagePickerConfig()
    }
}
