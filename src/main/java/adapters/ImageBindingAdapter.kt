package adapters

import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object ImageBindingAdapter {
    /** The `app:loadImage` of the picker's layouts: the image at [uri], cropped to the view. */
    @JvmStatic
    @BindingAdapter("loadImage")
    fun loadImage(imageView: ImageView, uri: Uri?) {
        Glide.with(imageView).load(uri).centerCrop().into(imageView)
    }
}
