/*
 * Turns a view into a bitmap, then either saves that bitmap to the gallery or writes it as a PNG
 * into the app cache and shares it. The disk work runs on the caller's executor, and the follow-up
 * step (toast or share) is posted back to the main looper. Sharing does nothing when the context
 * is null. Saving first asks AdEligibility.isFinishing and stops if it reports true.
 */
package media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.graphics.createBitmap
import app.ads.AdEligibility
import app.ads.MediaSaver
import app.ads.ShareUtils
import com.pj.portraitaiartist.oldpainting.R
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ExecutorService

object ImageShareHelper {

    // Saves the bitmap to the cache and shares the file
    private fun saveBitmapAndShare(context: Context, bitmap: Bitmap, packageName: String?) {
        // The current time in milliseconds gives each shared image its own file name under
        // cache/images.
        val imageName = System.currentTimeMillis().toString() + ".png"
        val imagesDir = File(context.cacheDir, "images")
        // mkdirs also creates missing parents. Without the folder, FileOutputStream would throw
        // FileNotFoundException.
        if (!imagesDir.exists()) imagesDir.mkdirs()

        val imageFile = File(imagesDir, imageName)
        // PNG is lossless, so the quality value of 100 has no effect. `use` closes the stream even
        // if compress throws.
        FileOutputStream(imageFile).use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }

        // This runs on the executor thread, so the share is handed to the main thread.
        Handler(Looper.getMainLooper()).post { shareFile(context, imageFile, packageName) }
    }

    // Shares a file directly
    private fun shareFile(context: Context, file: File, packageName: String?) {
        ShareUtils.shareFile(context, file, packageName)
    }

    // Saves the bitmap to the gallery and shows a toast
    private fun saveAndNotify(context: Context?, bitmap: Bitmap, relativePath: String) {
        // The `!!` throws a NullPointerException on the executor thread if a null context gets
        // this far.
        MediaSaver.saveBitmap(context!!, bitmap, relativePath)
        // A Toast needs a looper thread, so it is posted to the main looper rather than shown from
        // the executor.
        Handler(Looper.getMainLooper()).post { showSavedToast(context) }
    }


    // Shows a toast once the photo is saved
    private fun showSavedToast(context: Context) {
        Toast.makeText(context, R.string.mn_saved_photo_to_gallery, Toast.LENGTH_LONG).show()
    }

    // Draws a view into a bitmap
    fun captureView(view: View): Bitmap {
        // Uses the view's laid-out size. A view that has not been measured is 0×0, which bitmap
        // creation rejects.
        val bitmap = createBitmap(view.width, view.height)
        val canvas = Canvas(bitmap)

        // Draws the background drawable when there is one; otherwise it fills the canvas with
        // transparent.
        view.background?.draw(canvas) ?: canvas.drawColor(Color.TRANSPARENT)
        view.draw(canvas)

        return bitmap
    }

    // Saves the bitmap to the gallery on a background thread
    fun saveBitmapToGallery(bitmap: Bitmap, context: Context?, relativePath: String, executor: ExecutorService) {
        if (AdEligibility.isFinishing(context)) return
        // Returns at once; the save and the toast happen later on other threads.
        executor.execute { saveAndNotify(context = context, bitmap = bitmap, relativePath = relativePath) }
    }

    /**
     * Does nothing when the context is null; otherwise writes and shares on the executor.
     */
    fun shareBitmapInBackground(bitmap: Bitmap, context: Context?, packageName: String?, executor: ExecutorService) {
        context?.let {
            executor.execute {
                saveBitmapAndShare(it, bitmap, packageName)
            }
        }
    }
}
