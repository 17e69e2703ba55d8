package helpers

import android.content.Context
import java.io.File

/**
 * The frames of the current result: one folder of the app's files that holds nothing else. A new
 * download replaces them.
 */
object PhotoStore {
    /**
     * This is the one folder for result frames. ImageDownloader empties and refills it, so nothing
     * else should be stored here.
     */
    fun resultDir(context: Context): File = File(context.filesDir, "result")

    /** The frames in their numeric order (frame 2 before frame 10), or null when there are none. */
    fun getPhotos(context: Context): Array<File>? = resultDir(context).listFiles()
        ?.sortedWith(compareBy<File> { it.name.filter(Char::isDigit).toLongOrNull() ?: Long.MAX_VALUE }.thenBy { it.name })
        ?.takeIf { it.isNotEmpty() }
        ?.toTypedArray()
}
