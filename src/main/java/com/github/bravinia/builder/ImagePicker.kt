package com.github.bravinia.builder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.github.bravinia.ImagePickerActivity

/** Entry of the image picker: `ImagePicker.with(context).builder()` gives the builder, `start { uri -> }` opens it. */
class ImagePicker private constructor(private val context: Context) {
    /** The builder of this picker. */
    fun builder(): Builder = Builder(context)

    class Builder internal constructor(private val context: Context) {
        /** Opens the picker; the one image the user picks is handed to [listener]. */
        fun start(listener: (Uri) -> Unit) {
            // The listener is held statically on the activity class, so it must be set before
            // launch, and a later start replaces it.
            ImagePickerActivity.listener = listener
            val intent = Intent(context, ImagePickerActivity::class.java)
            // Android refuses to start an activity from a non-Activity context unless the new-task
            // flag is set.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = ImagePicker(context)
    }
}
