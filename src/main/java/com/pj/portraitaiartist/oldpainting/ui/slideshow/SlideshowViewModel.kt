/*
 * Holds the slideshow bitmaps across configuration changes. loadImages decodes them off the main
 * thread and publishes the list through images, which the fragment observes.
 */
package com.pj.portraitaiartist.oldpainting.ui.slideshow

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import helper.ImageDecoder

class SlideshowViewModel : ViewModel() {

    private val _images = MutableLiveData<List<Bitmap>>()
    val images: LiveData<List<Bitmap>> = _images

    private suspend fun decodeImages(context: Context): List<Bitmap> =
        withContext(Dispatchers.IO) {
            ImageDecoder.decodeAll(context)
        }

    private fun setImages(images: List<Bitmap>) {
        _images.value = images
    }

    fun loadImages(context: Context) {
        // viewModelScope cancels the load when the ViewModel is cleared. After withContext the
        // coroutine resumes on the main dispatcher, so setImages can assign value directly.
        viewModelScope.launch {
            val images = decodeImages(context)
            setImages(images)
        }
    }
}
