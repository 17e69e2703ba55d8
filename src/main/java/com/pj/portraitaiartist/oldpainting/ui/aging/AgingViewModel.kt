/*
 * Keeps the id of the uploaded image beyond a single fragment view; null means no usable upload,
 * so the next Mix uploads again.
 */
package com.pj.portraitaiartist.oldpainting.ui.aging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AgingViewModel : ViewModel() {

    private val _remoteImgId = MutableLiveData<String?>(null)
    val remoteImgId: LiveData<String?> = _remoteImgId

    fun setRemoteImgId(id: String?) {
        _remoteImgId.value = id
    }

}
