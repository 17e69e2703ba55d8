package helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import helpers.PhotoStore

/** Decodes the result's frames, in their order. */
object ImageDecoder {
    /**
     * Files that fail to decode are dropped, so the list can be shorter than the folder. With no
     * frames it is empty.
     */
    fun decodeAll(context: Context): List<Bitmap> =
        PhotoStore.getPhotos(context).orEmpty().mapNotNull { BitmapFactory.decodeFile(it.absolutePath) }
}
