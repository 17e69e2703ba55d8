package model

import android.net.Uri

/** A folder of the device's images (or all of them), newest first; the first image is its cover. */
data class Album(val name: String, val mediaUris: List<Uri>) {
    /**
     * Null for an album with no images. Otherwise it is the first, newest image.
     */
    val thumbnailUri: Uri? get() = mediaUris.firstOrNull()
}
