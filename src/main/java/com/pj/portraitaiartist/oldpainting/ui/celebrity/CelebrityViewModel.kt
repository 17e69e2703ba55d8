/*
 * Keeps one nullable image id, initially null, in LiveData and exposes it read-only so only
 * setRemoteImgId changes it.
 */
package com.pj.portraitaiartist.oldpainting.ui.celebrity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CelebrityViewModel : ViewModel() {
    private val _remoteImgId: MutableLiveData<String?> = MutableLiveData(null)
    val remoteImgId: LiveData<String?> = _remoteImgId

    fun setRemoteImgId(value: String?) { _remoteImgId.value = value }
}
