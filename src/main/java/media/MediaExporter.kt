/*
 * Builds MP4 clips and a GIF from image frames with FFmpeg, and writes every output into
 * files/generated_video. Frame paths go into a concat list file, which FFmpeg reads at 4 input
 * frames per second and re-encodes at 25 fps in yuv420p. With a watermark, the plain clip is first
 * encoded to an intermediate file, then a second FFmpeg run overlays the watermark PNG at its
 * bottom-left corner. Output names are fixed, so each call overwrites the last result. FFmpeg
 * failures are only logged, and the output path is returned either way.
 */
package media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.arthenica.mobileffmpeg.FFmpeg
import com.pj.portraitaiartist.oldpainting.R
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter

object MediaExporter {
    private fun writeConcatListAndEncode(listFile: File, imgPaths: List<String>, outputFile: File) {
        // Writes UTF-8 so non-ASCII paths survive. `use` flushes and closes the file before FFmpeg
        // reads it.
        PrintWriter(BufferedWriter(OutputStreamWriter(FileOutputStream(listFile), Charsets.UTF_8), DEFAULT_BUFFER_SIZE)).use { writer ->
            imgPaths.forEach {
                // One concat-demuxer entry per frame, in list order.
                writer.println("file '$it'")
            }
        }

        // `-r 4` before `-i` makes each image last 0.25 s, and `fps=25` then repeats frames; for
        // example, 8 images give 2 s of video. `-safe 0` lets the list hold absolute paths, and
        // `-y` overwrites the output.
        FFmpeg.execute(
            arrayOf(
                "-y",
                "-r",
                "4",
                "-f",
                "concat",
                "-safe",
                "0",
                "-i",
                listFile.absolutePath,
                "-vf",
                "fps=25",
                "-pix_fmt",
                "yuv420p",
                outputFile.absolutePath,
            ),
        ).also { error ->
            if (error != 0) {
                // A non-zero return code is only logged; the caller still gets the path back.
                Log.e("FfmpegUtil", "Video generation error with FFMPEG. Return code: $error")
            }
        }
    }

    private fun encodeWatermarked(listFile: File, imgPaths: List<String>, outputFile: File, watermarkFile: File) {
        // The intermediate clip sits next to the output and is overwritten on every watermarked
        // export.
        val intermediateFile = File(outputFile.parentFile, "watermark_inter.mp4")
        writeConcatListAndEncode(listFile, imgPaths, intermediateFile)

        // The overlay is placed at x=0, y = main height minus watermark height, which is the
        // bottom-left corner. `-codec:a copy` passes any audio through without re-encoding it.
        FFmpeg.execute(
            arrayOf(
                "-y",
                "-i",
                intermediateFile.absolutePath,
                "-i",
                watermarkFile.absolutePath,
                "-filter_complex",
                "overlay=0:main_h-overlay_h",
                "-codec:a",
                "copy",
                outputFile.absolutePath,
            ),
        ).also { error ->
            if (error != 0) {
                Log.e("FfmpegUtil", "Watermarked video generation error with FFMPEG. Return code: $error")
            }
        }
    }

    private fun getOutputDir(context: Context): File {
        val outputDir = File(context.filesDir, "generated_video")
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }
        return outputDir
    }

    private fun getWatermarkFile(context: Context): File {
        // The watermark is decoded from resources only the first time; later calls reuse the
        // cached PNG.
        val watermarkFile = File(getOutputDir(context), "watermark5.png")
        if (!watermarkFile.exists()) {
            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.watermark5)
            FileOutputStream(watermarkFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
        }
        return watermarkFile
    }

    fun createBoomerang(context: Context, imgPaths: List<String>, hasWatermark: Boolean): String {
        // Fixed names mean each boomerang overwrites the previous one.
        val outputFile = File(getOutputDir(context), "boomerang.mp4")
        val listFile = File(getOutputDir(context), "boomerang_list.txt")

        // Append the frames again in reverse, without repeating the last one, so the clip plays back and forth.
        val boomerangPaths = imgPaths.toMutableList().apply {
            // Example: [A,B,C] starts at index 1 and appends B then A, giving [A,B,C,B,A]. With
            // one frame or none the range is empty, so nothing is added.
            for (i in (imgPaths.size - 2) downTo 0) {
                add(imgPaths[i])
            }
        }

        if (hasWatermark) {
            encodeWatermarked(listFile, boomerangPaths, outputFile, getWatermarkFile(context))
        } else {
            writeConcatListAndEncode(listFile, boomerangPaths, outputFile)
        }

        return outputFile.absolutePath
    }

    fun createGif(context: Context, videoPath: String): String {
        val outputFile = File(getOutputDir(context), "magic_photo.gif")

        // The leading minus on transdiff turns that GIF flag off. `-y` lets the output be
        // overwritten.
        FFmpeg.execute(
            arrayOf(
                "-i",
                videoPath,
                "-gifflags",
                "-transdiff",
                "-y",
                outputFile.absolutePath,
            ),
        ).also { error ->
            if (error != 0) {
                Log.e("FfmpegUtil", "Gif generation error with FFMPEG. Return code: $error")
            }
        }
        // Returned even when FFmpeg failed, so the file may be missing or stale.
        return outputFile.absolutePath
    }

    fun createMagicPhotoVideo(context: Context, imgPaths: List<String>, hasWatermark: Boolean): String {
        val outputFile = File(getOutputDir(context), "magic_photo.mp4")
        val listFile = File(getOutputDir(context), "video_list.txt")

        // A watermarked export runs FFmpeg twice; a plain one runs it once.
        if (hasWatermark) {
            encodeWatermarked(listFile, imgPaths, outputFile, getWatermarkFile(context))
        } else {
            writeConcatListAndEncode(listFile, imgPaths, outputFile)
        }

        return outputFile.absolutePath
    }
}
