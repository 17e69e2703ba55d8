/*
 * Holds the uploaded image's id across view recreation, so the fragment can mix again without
 * uploading.
 */
package com.pj.portraitaiartist.oldpainting.ui.stylish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StylishViewModel : ViewModel() {
    private val _remoteImgId = MutableLiveData<String?>(null)
    val remoteImgId: LiveData<String?> = _remoteImgId

    fun setRemoteImgId(remoteImgId: String?) {
        // Assigns through value, so callers must be on the main thread.
        this._remoteImgId.value = remoteImgId
    }
}
