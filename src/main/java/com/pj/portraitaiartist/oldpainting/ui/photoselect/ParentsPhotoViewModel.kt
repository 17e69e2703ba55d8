/*
 * Holds the two parent photo URIs chosen on ParentsPhotoFragment. Only the setters write them, and
 * the fragment observes and reads the read-only LiveData views.
 */
package com.pj.portraitaiartist.oldpainting.ui.photoselect

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ParentsPhotoViewModel : ViewModel() {
    private val _motherUri = MutableLiveData<Uri>()
    val motherUri: LiveData<Uri> = _motherUri

    private val _fatherUri = MutableLiveData<Uri>()
    val fatherUri: LiveData<Uri> = _fatherUri

    fun setMotherUri(uri: Uri) {
        _motherUri.value = uri
    }

    fun setFatherUri(uri: Uri) {
        _fatherUri.value = uri
    }
}
