package media

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.pj.portraitaiartist.oldpainting.remote.PortraitStylizerApi
import helpers.PhotoStore
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream
import kotlin.concurrent.thread
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Downloads a mix result, a zip of its frames, and unpacks the frames into the result folder
 * (PhotoStore), which then holds only them. cb runs on the main thread: true once the frames are
 * there, false on any failure.
 */
object ImageDownloader {
    fun download(context: Context, url: String, cb: (Boolean) -> Unit) {
        val dir = PhotoStore.resultDir(context)
        PortraitStylizerApi.api.downloadFile(url).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // An unsuccessful response has no body here, so it reports false without touching
                // the folder.
                val body = response.body() ?: return cb(false)
                // The body streams from the network, so it is read off the main thread.
                thread {
                    val unzipped = try {
                        // use closes the body even when unzip throws.
                        body.use { unzip(it, dir) }
                    } catch (e: IOException) {
                        false
                    }
                    // Posted so that cb always runs on the main thread, as the class promises.
                    Handler(Looper.getMainLooper()).post { cb(unzipped) }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) = cb(false)
        })
    }

    private fun unzip(body: ResponseBody, dir: File): Boolean {
        // Old frames are removed first so the folder holds only this result.
        dir.deleteRecursively()
        dir.mkdirs()
        // Two entries with the same file name in different zip folders leave only the later one.
        ZipInputStream(body.byteStream()).use { zip ->
            generateSequence { zip.nextEntry }.filterNot { it.isDirectory }.forEach { entry ->
                // Only the file name is kept, so an entry cannot land outside the folder.
                File(dir, File(entry.name).name).outputStream().use { zip.copyTo(it) }
            }
        }
        // True only if at least one file was written. An empty zip reports false.
        return !dir.list().isNullOrEmpty()
    }
}
