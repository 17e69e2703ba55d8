/*
 * Runs the image picker against an in-memory images table registered under MediaStore's authority,
 * with three rows in two folders and distinct add times. openPicker grants the read permission and
 * starts the picker through ImagePicker's builder. It builds the activity from the intent that
 * call started and polls until the grid has children. The tests then read which Uri each grid cell
 * holds, choose an album from the drop-down and click cells. They check ordering, filtering, and
 * that the callback collecting into picked receives one Uri.
 */
package com.github.bravinia

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.github.bravinia.builder.ImagePicker
import com.github.bravinia.databinding.MnIpItemGalleryMediaBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The picker opened as SinglePhotoFragment opens it, over images put into MediaStore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImagePickerTest {
    /** MediaStore's images table for the test: the provider the device would have. */
    class MediaStoreImages : ContentProvider() {
        /**
         * SQLiteDatabase.create(null) makes an in-memory database that lasts as long as this
         * provider instance.
         */
        private val db = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, bucket_display_name TEXT, date_added INTEGER)")
        }
        override fun onCreate() = true
        /**
         * Returns the given Uri with the new row id appended; the first insert into the empty
         * table gets id 1.
         */
        override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, db.insert("images", null, values))
        /**
         * Any projection, selection and sort order go straight to SQLite; the Uri is ignored, so
         * every images Uri reads the same table.
         */
        override fun query(uri: Uri, columns: Array<out String>?, where: String?, args: Array<out String>?, order: String?) =
            db.query("images", columns, where, args, null, null, order)
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, where: String?, args: Array<out String>?) = 0
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val picked = mutableListOf<Uri>()
    private lateinit var older: Uri
    private lateinit var camera: Uri
    private lateinit var newest: Uri

    @Before
    fun putImages() {
        // Registered before any insert, so the rows below land in this provider.
        Robolectric.setupContentProvider(MediaStoreImages::class.java, MediaStore.AUTHORITY)
        // Insert order (100, 300, 200) differs from add-time order, so a grid in insertion order
        // would fail the newest-first test.
        older = insert("Camera", 100)
        newest = insert("Download", 300)
        camera = insert("Camera", 200)
    }

    private fun insert(folder: String, added: Long) = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        ContentValues().apply { put("bucket_display_name", folder); put("date_added", added) })!!

    private fun openPicker(): ImagePickerActivity {
        // Granting READ_MEDIA_IMAGES first lets the picker query without asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        ImagePicker.with(app).builder().start { uri -> picked += uri }
        // The picker activity is built from the intent the builder just started, so it carries
        // that request's extras.
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Loading may finish off the main thread, so the loop alternates real sleeps with looper
        // idling until cells appear or ten seconds pass. After a timeout, the tests fail on their
        // own assertions, not here.
        val deadline = System.currentTimeMillis() + 10_000
        while (grid(picker).childCount == 0 && System.currentTimeMillis() < deadline) idle()
        return picker
    }

    private fun idle() {
        // The sleep gives background work real time; idleFor then advances the paused main looper
        // 50 ms to run what was posted.
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun grid(picker: ImagePickerActivity) = picker.findViewById<RecyclerView>(R.id.rv_media)

    /**
     * Reads each visible cell's binding and returns its media Uri in grid order.
     */
    private fun shown(picker: ImagePickerActivity) = grid(picker).let { grid ->
        (0 until grid.childCount).map { DataBindingUtil.getBinding<MnIpItemGalleryMediaBinding>(grid.getChildAt(it))!!.media }
    }

    @Test
    fun theGridShowsTheImagesOfMediaStoreNewestFirst() {
        // Add times 300, 200 and 100 give the Download row, then the later Camera row, then the
        // older one.
        assertEquals(listOf(newest, camera, older), shown(openPicker()))
    }

    @Test
    fun choosingAnAlbumShowsOnlyItsImages() {
        val picker = openPicker()
        picker.findViewById<View>(R.id.view_selected_album_drop_down).performClick()
        idle()
        val albums = picker.findViewById<RecyclerView>(R.id.rv_album_drop_down)
        assertEquals(View.VISIBLE, albums.visibility)
        assertEquals(3, albums.childCount) // all images, Download, Camera
        // The third row is Camera, the folder holding two images.
        albums.getChildAt(2).performClick()
        idle()
        // Only the Camera images remain, still newest first, and the drop-down is hidden again.
        assertEquals(listOf(camera, older), shown(picker))
        assertEquals(View.GONE, albums.visibility)
    }

    @Test
    fun pickingAnImageHandsItsUriOnOnceAndClosesThePicker() {
        val picker = openPicker()
        // Cell 1 holds camera; the click on cell 2 comes after the first pick and must add nothing
        // to picked.
        grid(picker).getChildAt(1).performClick()
        grid(picker).getChildAt(2).performClick()
        assertEquals(listOf(camera), picked)
        assertTrue(picker.isFinishing)
    }
}
