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

    // 1. Hàm lưu và chia sẻ bitmap
    private fun saveBitmapAndShare(context: Context, bitmap: Bitmap, title: String?) {
        // Stored under cacheDir/images, where the system may delete files when storage runs low.
        val imageName = System.currentTimeMillis().toString() + ".png"
        val imagesDir = File(context.cacheDir, "images")
        if (!imagesDir.exists()) imagesDir.mkdirs()

        val imageFile = File(imagesDir, imageName)
        // PNG is lossless, so the quality argument of 100 has no effect.
        FileOutputStream(imageFile).use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }

        // Called on the executor thread; sharing is posted back to the main thread.
        Handler(Looper.getMainLooper()).post { shareFile(context, imageFile, title) }
    }

    // 2. Hàm chia sẻ file trực tiếp
    private fun shareFile(context: Context, file: File, title: String?) {
        ShareUtils.shareFile(context, file, title)
    }

    // 3. Hàm lưu bitmap vào thư viện ảnh và hiển thị toast
    private fun saveAndNotify(context: Context?, bitmap: Bitmap, relativePath: String) {
        // The !! throws NullPointerException on the executor thread when context is null.
        MediaSaver.saveBitmap(context!!, bitmap, relativePath)
        // The toast must be shown from the main thread.
        Handler(Looper.getMainLooper()).post { showSavedToast(context) }
    }


    // 4. Hiển thị Toast khi lưu ảnh thành công
    private fun showSavedToast(context: Context) {
        Toast.makeText(context, R.string.mn_saved_photo_to_gallery, Toast.LENGTH_LONG).show()
    }

    // 6. Hàm tạo bitmap từ View
    fun captureView(view: View): Bitmap {
        // createBitmap throws for a width or height of 0, so the view must already be laid out.
        val bitmap = createBitmap(view.width, view.height)
        val canvas = Canvas(bitmap)

        // The background is drawn first, then the view. Without a background, the pixels stay
        // transparent.
        view.background?.draw(canvas) ?: canvas.drawColor(Color.TRANSPARENT)
        view.draw(canvas)

        return bitmap
    }

    // 8. Hàm lưu bitmap vào thư viện ảnh trên luồng nền
    fun shareBitmap(bitmap: Bitmap, context: Context?, relativePath: String, executor: ExecutorService) {
        // Returns without saving or a toast when AdEligibility blocks saving.
        if (AdEligibility.isFinishing(context)) return
        executor.execute { saveAndNotify(context = context, bitmap = bitmap, relativePath = relativePath) }
    }

    fun saveBitmapInBackground(bitmap: Bitmap, context: Context?, title: String?, executor: ExecutorService) {
        // A null context does nothing, with no error and no share.
        context?.let {
            executor.execute {
                saveBitmapAndShare(it, bitmap, title)
            }
        }
    }
}
