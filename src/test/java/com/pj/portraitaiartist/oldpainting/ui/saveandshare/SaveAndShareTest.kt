/*
 * Runs the old-painting save-and-share screen and the future-baby share screen on a real
 * MainActivity, reaching each through the nav host with arguments. setUp writes twelve
 * solid-colour 64x64 PNGs into the photo store's result folder, so the colour of one pixel tells
 * which frame a view or output shows. The helpers click or select a tab and then run the main
 * looper. saved and shared read back the gallery insert and the share intent. The machine's ffmpeg
 * decodes the video, GIF and boomerang outputs so each frame can be checked.
 */
package com.pj.portraitaiartist.oldpainting.ui.saveandshare

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.work.testing.WorkManagerTestInitHelper
import billing.PurchaseService
import com.google.android.material.tabs.TabLayout
import com.pj.portraitaiartist.oldpainting.MainActivity
import com.pj.portraitaiartist.oldpainting.R
import com.pj.portraitaiartist.oldpainting.SubscriptionActivity
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle
import helpers.PhotoStore
import media.MenuClickTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testing.idleUntil
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import kotlin.math.abs

/** Save and share and the future-baby share screen, on twelve frames made here. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveAndShareTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Frame i is rgb(0, 20i, 255-20i): frame 0 is (0,0,255), frame 5 is (0,100,155) and frame 11
     * is (0,220,35). Neighbours differ by 20 in green and 20 in blue, and red is always 0.
     */
    private val colors = IntArray(12) { Color.rgb(0, it * 20, 255 - it * 20) }
    /**
     * Made by the first open call of a test and kept, so later navigations in that test share one
     * activity and its back stack.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val dir = PhotoStore.resultDir(app).apply { mkdirs() }
        colors.forEachIndexed { i, color ->
            val frame = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            File(dir, "$i.png").outputStream().use { frame.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /**
     * Moves the main looper's clock on by 100 ms and runs what falls due, enough for posted UI
     * work. Slower background work is awaited with idleUntil.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun nav() = (main.get().supportFragmentManager.findFragmentById(R.id.back_button_nav_host_fragment) as NavHostFragment).navController

    private fun open(destination: Int, args: Bundle): Fragment {
        if (!::main.isInitialized) main = Robolectric.buildActivity(MainActivity::class.java).setup()
        nav().navigate(destination, args)
        idle()
        // The nav host's first child fragment is the destination just navigated to, once the idle
        // above has let the fragment transaction finish.
        return main.get().supportFragmentManager.findFragmentById(R.id.back_button_nav_host_fragment)!!.childFragmentManager.fragments[0]
    }

    private fun saveAndShare(index: Int = 5) = open(R.id.saveAndShareFragment, bundleOf("menu_item" to "OLD_PAINTING", "selected_image_index" to index))

    private fun futureBabyShare() = open(R.id.futureBabyShareFragment, bundleOf("menu_item" to "FUTURE_BABY"))

    private fun <T : View> view(id: Int): T = main.get().findViewById(id)

    private fun click(id: Int) = view<View>(id).performClick().also { idle() }

    private fun tab(layout: Int, position: Int) = view<TabLayout>(layout).getTabAt(position)!!.select().also { idle() }

    /**
     * Colour of the top-left pixel of the bitmap an ImageView shows; the cast throws unless the
     * drawable is a BitmapDrawable.
     */
    private fun shows(id: Int) = (view<ImageView>(id).drawable as BitmapDrawable).bitmap.getPixel(0, 0)

    /**
     * Passes when the three channel differences sum to under 40. For (0,100,155) against
     * (3,98,160) that is 3+2+5 = 10, a pass; the neighbouring frame (0,120,135) gives 40 and
     * fails.
     */
    private fun assertNear(expected: Int, r: Int, g: Int, b: Int) = assertTrue("$r,$g,$b",
        abs(Color.red(expected) - r) + abs(Color.green(expected) - g) + abs(Color.blue(expected) - b) < 40)

    /** The gallery row written last, once the save's toast has shown. */
    private fun saved(toast: Int): android.content.ContentValues {
        // The save finishes asynchronously, so the helper waits up to the default 10 s for its
        // toast; only then is its insert the last one recorded.
        idleUntil { ShadowToast.showedToast(app.getString(toast)) }
        return shadowOf(app.contentResolver).insertStatements.last().contentValues
    }

    /** The share the app started: the inner intent of the chooser. */
    private fun shared(): Intent {
        // Peeks so the wait does not consume the intent, then takes it off the queue, so a second
        // share in the same test reads its own intent.
        idleUntil { shadowOf(main.get()).peekNextStartedActivity() != null }
        val chooser = shadowOf(main.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("${app.packageName}.mn_common.fileprovider", uri.authority)
        return share
    }

    @Test
    fun thePhotoGridsTakeThePickedFrames() {
        saveAndShare(index = 5)
        val grids = listOf(R.id.iv_photo_one, R.id.iv_photo_two_1, R.id.iv_photo_two_2,
            R.id.iv_photo_four_1, R.id.iv_photo_four_2, R.id.iv_photo_four_3, R.id.iv_photo_four_4)
        // Slots run single, two-up, then four-up; with frame 5 picked they show 5; 0,5; 0,3,6,9.
        assertEquals(listOf(5, 0, 5, 0, 3, 6, 9).map { colors[it] }, grids.map(::shows))
        tab(R.id.photo_tab_layout, 2)
        assertEquals(View.VISIBLE, view<View>(R.id.photo_four_container).visibility)
        assertEquals(View.GONE, view<View>(R.id.photo_one_container).visibility)
    }

    /** Each output decoded by ffmpeg into 64x64 RGB frames. */
    private fun frames(path: String): List<ByteArray> {
        // Needs ffmpeg on the PATH and writes raw 24-bit RGB frames to stdout. stderr is never
        // read, and -v error keeps it short.
        val process = ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start()
        // All of stdout is read before waitFor, so the process cannot stall on a full output pipe.
        val bytes = process.inputStream.readBytes()
        assertEquals(0, process.waitFor())
        val size = 64 * 64 * 3
        // Each frame is 64*64*3 = 12288 bytes; integer division drops any trailing partial frame.
        return (0 until bytes.size / size).map { bytes.copyOfRange(it * size, (it + 1) * size) }
    }

    /**
     * Byte offset of pixel (x, y) in a row-major, 64-wide RGB frame: (63,0) gives 189, the
     * top-right pixel, and (0,63) gives 12096, the bottom-left.
     */
    private fun ByteArray.pixel(x: Int, y: Int) = (y * 64 + x) * 3
    private fun assertFrame(expected: Int, frame: ByteArray) = frame.pixel(63, 0).let {
        assertNear(expected, frame[it].toInt() and 255, frame[it + 1].toInt() and 255, frame[it + 2].toInt() and 255)
    }
    /**
     * Every test frame has red 0, so red above 200 at the bottom-left can only come from something
     * drawn over the frame.
     */
    private fun watermarked(frame: ByteArray) = (frame[frame.pixel(0, 63)].toInt() and 255) > 200

    private fun buildsEveryOutput(watermark: Boolean) {
        // Scoped to the screen's fragment, so this is the same SaveAndShareViewModel the screen
        // writes its paths to.
        val model = ViewModelProvider(saveAndShare(index = 5))[SaveAndShareViewModel::class.java]
        click(R.id.tv_video)
        // The wait, of up to 30 s, is on the GIF path, and the video path is read right after, so
        // the test expects the video to be ready by then.
        idleUntil(30_000) { model.gifPath.value != null }
        val video = frames(model.videoPath.value!!)
        assertEquals(38, video.size)
        assertFrame(colors[0], video.first())
        assertFrame(colors[5], video.last())
        assertTrue(video.all { watermarked(it) == watermark })
        click(R.id.tvDownload)
        assertEquals("video/mp4", saved(R.string.video_saved_gallery).getAsString(MediaStore.MediaColumns.MIME_TYPE))

        tab(R.id.video_tab_layout, 1)
        val gif = frames(model.gifPath.value!!)
        assertEquals(video.size, gif.size)
        assertEquals(watermark, watermarked(gif.last()))
        click(R.id.tvDownload)
        assertEquals("image/gif", saved(R.string.gif_saved_gallery).getAsString(MediaStore.MediaColumns.MIME_TYPE))

        tab(R.id.video_tab_layout, 2)
        idleUntil(30_000) { model.boomerangPath.value != null }
        val boomerang = frames(model.boomerangPath.value!!)
        assertEquals(69, boomerang.size)
        // Forward then back: the middle frame is the picked frame 5, and the last frame is back at
        // frame 0.
        assertFrame(colors[5], boomerang[boomerang.size / 2])
        assertFrame(colors[0], boomerang.last())
        assertTrue(boomerang.all { watermarked(it) == watermark })
    }

    /**
     * Reads the private executor field of the fragment's runtime class by reflection; this throws
     * if that class declares no such field.
     */
    private fun Fragment.executor() = javaClass.getDeclaredField("executor").apply { isAccessible = true }.get(this) as ExecutorService

    @Test
    fun videoGifAndBoomerangCarryTheWatermark() {
        buildsEveryOutput(watermark = true)

        // A GIF saved just before the screen is left is still saved, and the save thread then ends.
        tab(R.id.video_tab_layout, 1)
        val executor = main.get().supportFragmentManager.findFragmentById(R.id.back_button_nav_host_fragment)!!
            .childFragmentManager.fragments[0].executor()
        // A task blocked on the latch keeps the executor busy. The save queued by the Download
        // click can then still be pending when the screen is left.
        val gate = CountDownLatch(1).also { executor.execute { it.await() } }
        val inserts = shadowOf(app.contentResolver).insertStatements.size
        click(R.id.tvDownload)
        nav().navigateUp()
        idle()
        // The gate opens only after navigateUp, so the save runs once the fragment is gone. The
        // test still expects the insert and a shut-down executor.
        gate.countDown()
        idleUntil { shadowOf(app.contentResolver).insertStatements.size > inserts }
        assertTrue(executor.isShutdown)
    }

    @Test
    fun aSubscriberGetsThemWithoutTheWatermark() {
        PurchaseService.grantForTest(app.getString(R.string.revcat_entitlement_premium))
        buildsEveryOutput(watermark = false)
    }

    @Test
    fun downloadSavesTheShownGridAndShareHandsOnAContentUri() {
        saveAndShare()
        tab(R.id.photo_tab_layout, 1)
        click(R.id.tvDownload)
        val row = saved(R.string.mn_saved_photo_to_gallery)
        assertEquals("Pictures/${app.getString(R.string.app_name)}", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(app.contentResolver).insertStatements.last().uri)

        click(R.id.tvShare)
        // The plain share leaves the package unset, so the chooser offers every app; a named share
        // button sets its package.
        assertEquals(null, shared().`package`)
        click(R.id.ivShareWhatsapp)
        assertEquals("com.whatsapp", shared().`package`)
    }

    @Test
    fun theWatermarkOpensThePaywallAndAnUnpaidReturnKeepsIt() {
        saveAndShare()
        click(R.id.iv_photo_one_watermark)
        val paywall = shadowOf(main.get()).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, paywall.component!!.className)
        Robolectric.buildActivity(SubscriptionActivity::class.java, paywall).setup().get().findViewById<View>(R.id.iv_close).performClick()
        // Pausing and resuming gives the screen a resume after the paywall closed without a
        // purchase, and the watermark must stay.
        main.pause().resume()
        idle()
        assertEquals(View.VISIBLE, view<View>(R.id.iv_photo_one_watermark).visibility)
    }

    @Test
    fun resetGoesBackToThePhotoPicker() {
        // Opening the picker first leaves it under the share screen on the back stack, where reset
        // has to return.
        open(R.id.selectPortraitFragment, bundleOf("menu_item" to "OLD_PAINTING"))
        val share = saveAndShare()
        click(R.id.ivRefresh)
        share.childFragmentManager.findFragmentByTag("reset_dialog")!!.requireView().findViewById<View>(R.id.ivConfirm).performClick()
        idle()
        assertEquals(R.id.selectPortraitFragment, nav().currentDestination!!.id)
    }

    @Test
    fun theWatermarkDemoShowsOnceAndStaysDismissed() {
        saveAndShare()
        assertEquals(View.VISIBLE, view<View>(R.id.watermark_demo_overlay).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.watermark_lottie).visibility)
        click(R.id.watermark_demo_overlay)
        assertEquals(View.GONE, view<View>(R.id.watermark_demo_overlay).visibility)
        // Navigating up and reopening gives a new fragment, so the hidden overlay has to come from
        // stored state.
        nav().navigateUp()
        saveAndShare()
        assertEquals(View.GONE, view<View>(R.id.watermark_demo_overlay).visibility)
        futureBabyShare()
        assertEquals(View.GONE, view<View>(R.id.watermarkDemoOverlay).visibility)
    }

    @Test
    fun futureBabyShareShowsTheParentsAndBabySavesAndShares() {
        futureBabyShare()
        assertEquals(listOf(0, 11, 9).map { colors[it] }, listOf(R.id.ivFather, R.id.ivMother, R.id.ivBaby).map(::shows))
        assertFalse(MenuClickTracker.hasFreeUsesLeft(app, PortraitStyle.FUTURE_BABY))
        assertEquals(View.VISIBLE, view<View>(R.id.watermarkDemoOverlay).visibility)

        click(R.id.tvDownload)
        assertEquals("image/png", saved(R.string.mn_saved_photo_to_gallery).getAsString(MediaStore.MediaColumns.MIME_TYPE))
        click(R.id.ivFbookShare)
        assertEquals("com.facebook.katana", shared().`package`)
    }

    @Test
    fun futureBabyShareWatermarkOpensThePaywallAndResetGoesHome() {
        futureBabyShare()
        click(R.id.ivWatermark)
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
        main.pause().resume()
        idle()
        assertEquals(View.VISIBLE, view<View>(R.id.ivWatermark).visibility)

        // Taken before reset, because reset removes the fragment from the nav host.
        val share = main.get().supportFragmentManager.findFragmentById(R.id.back_button_nav_host_fragment)!!.childFragmentManager.fragments[0]
        click(R.id.ivRefresh)
        share.childFragmentManager.findFragmentByTag("reset_dialog")!!.requireView().findViewById<View>(R.id.ivConfirm).performClick()
        idle()
        assertEquals(R.id.nav_home, nav().currentDestination!!.id)
        assertTrue(share.executor().isShutdown)
    }
}
