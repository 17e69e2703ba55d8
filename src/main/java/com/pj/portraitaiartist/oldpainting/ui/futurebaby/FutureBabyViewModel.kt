/*
 * Keeps two independent nullable image ids, one for the mother and one for the father, each
 * starting as null in LiveData and exposed read-only.
 */
package com.pj.portraitaiartist.oldpainting.ui.futurebaby

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FutureBabyViewModel : ViewModel() {
    private val _remoteMotherImgId: MutableLiveData<String?> = MutableLiveData(null)
    val remoteMotherImgId: LiveData<String?> = _remoteMotherImgId

    private val _remoteFatherImgId: MutableLiveData<String?> = MutableLiveData(null)
    val remoteFatherImgId: LiveData<String?> = _remoteFatherImgId

    /**
     * Both setters use LiveData.setValue, so they must run on the main thread.
     */
    fun setRemoteMotherImgId(value: String?) { _remoteMotherImgId.value = value }
    fun setRemoteFatherImgId(value: String?) { _remoteFatherImgId.value = value }
}
