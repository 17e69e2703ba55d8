/*
 * Checks that HeaderParserUtils gives the answer of a later parser in the list when an earlier one
 * reports unknown, for both input streams and byte buffers. A parser that always answers unknown
 * sits first, so each known result here must come from DefaultImageHeaderParser behind it. A list
 * holding only that parser shows the unknown fallback. The JPEG is written and given its EXIF
 * orientation on disk before any parse.
 */
package com.bumptech.glide.load

import android.app.Application
import android.graphics.Bitmap
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.InputStream
import java.nio.ByteBuffer

/** A library part: it runs in a plain Application, not the app's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeaderParserUtilsTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** A parser that knows nothing, so the next one in the list must answer. */
    private val blind = object : ImageHeaderParser {
        override fun getType(`is`: InputStream) = ImageHeaderParser.ImageType.UNKNOWN
        override fun getType(byteBuffer: ByteBuffer) = ImageHeaderParser.ImageType.UNKNOWN
        // `let` throws away the byte it reads, so this overload's only effect is to move the
        // stream's position before it answers unknown.
        override fun getOrientation(`is`: InputStream, byteArrayPool: com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) =
            `is`.read().let { ImageHeaderParser.UNKNOWN_ORIENTATION }
        override fun getOrientation(byteBuffer: ByteBuffer, byteArrayPool: com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) =
            ImageHeaderParser.UNKNOWN_ORIENTATION
    }

    @Test
    fun orientationAndTypeOfARotatedJpeg() {
        val file = folder.newFile("photo.jpg")
        // Size and pixels don't matter to the assertions, which look only at type and orientation.
        val bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // saveAttributes rewrites the file in place, so the orientation tag is on disk before any
        // of the fresh streams below is opened.
        ExifInterface(file.absolutePath).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        val parsers = listOf(blind, DefaultImageHeaderParser())
        val pool = LruArrayPool()

        // The blind parser reads a byte first: the stream is reset before the real parser runs.
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, HeaderParserUtils.getOrientation(parsers, file.inputStream(), pool))
        assertEquals(ImageHeaderParser.ImageType.JPEG, HeaderParserUtils.getType(parsers, file.inputStream(), pool))
        // The ByteBuffer overload takes no array pool; wrapping the file's bytes exercises each
        // parser's second getType.
        assertEquals(ImageHeaderParser.ImageType.JPEG, HeaderParserUtils.getType(parsers, ByteBuffer.wrap(file.readBytes())))
        // A null stream must give -1; the cast `null as InputStream?` selects the InputStream
        // overload of getOrientation.
        assertEquals(-1, HeaderParserUtils.getOrientation(parsers, null as InputStream?, pool))
        // With only the blind parser, nothing recognizes the file and the result stays UNKNOWN.
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, HeaderParserUtils.getType(listOf(blind), file.inputStream(), pool))
    }
}
