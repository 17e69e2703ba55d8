/*
 * Before each test, setUp starts StandInServer and a test WorkManager, writes a 40 by 50 PNG,
 * registers a one-row MediaStore provider that serves it, grants read permission and launches
 * MainActivity. Tests reach each screen by clicking a home menu item and picking that photo in the
 * image picker. The click and toast helpers idle the main looper or wait, so each assertion
 * follows the screen's failure toasts. The slideshow tests write ten PNGs of widths 10 to 19, so a
 * frame's index can be read back from its bitmap width.
 */
package com.pj.portraitaiartist.oldpainting

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.testing.WorkManagerTestInitHelper
import com.github.bravinia.ImagePickerActivity
import com.pj.portraitaiartist.oldpainting.remote.model.AgingCategory
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle.AGING
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle.CELEB_ME
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle.OLD_PAINTING
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle.PAINTING
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle.STYLISH
import helpers.PhotoStore
import java.io.File
import media.MenuClickTracker
import org.junit.After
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import testing.idleUntil

/**
 * The portrait styles from home through the picker to their screens. Every request to the portrait
 * server fails before it leaves the app (PROJECT.md, "Hidden strings"), so each screen goes up to
 * its first request and takes its error path. The slideshow runs on frames made here.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PortraitFlowsTest {
    /** MediaStore holding one image, the photo the user picks. */
    class Photos : ContentProvider() {
        /**
         * Every query returns the same single row, id 1 in folder Camera, whatever Uri, columns or
         * selection it is given.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, columns: Array<out String>?, where: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf("_id", "bucket_display_name")).apply { addRow(arrayOf(1L, "Camera")) }
        /**
         * Every file open serves the same cached PNG read-only, so each pick yields that 40 by 50
         * photo.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(photo(), ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * The type is always image/png, matching the file served.
         */
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, where: String?, args: Array<out String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    private lateinit var main: MainActivity
    private val uploadError = "Error fetching upload parameters"
    /**
     * open() looks styles up here with getValue, so a style missing from this map throws
     * NoSuchElementException.
     */
    private val menuItems = mapOf(OLD_PAINTING to R.id.menuItemOldPainting, PAINTING to R.id.menuItemPainting,
        CELEB_ME to R.id.menuItemCelebrity, AGING to R.id.menuItemAging, STYLISH to R.id.menuItemStylish)

    @Before
    fun setUp() {
        // Started before the activity and stopped in tearDown, so each test gets its own server.
        server = StandInServer.start()
        // Initialized before MainActivity is built, so any WorkManager use during launch finds it
        // ready.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // The photo is written before any picker can open it through the provider.
        png(photo(), 40, 50)
        Robolectric.setupContentProvider(Photos::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * These are getters, not fields: they look up the nav host on each use, so they follow
     * MainActivity's current fragment state.
     */
    private val host get() = main.supportFragmentManager.findFragmentById(R.id.back_button_nav_host_fragment) as NavHostFragment
    private val nav get() = host.navController
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun <T : View> view(id: Int): T = main.findViewById(id)
    /**
     * Idles after every click, so the navigation or work it posted has run before the next
     * assertion.
     */
    private fun click(id: Int) = view<View>(id).performClick().also { idle() }
    /**
     * Waits, through idleUntil, until a toast with exactly this text has been shown.
     */
    private fun toast(text: String) = idleUntil { ShadowToast.showedToast(text) }

    /** Picks the photo in the picker that the last click opened. */
    private fun pickPhoto() {
        // The picker is built from the intent MainActivity started last, so it carries the request
        // that opened it.
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val grid = picker.findViewById<RecyclerView>(R.id.rv_media)
        // The provider's single row fills cell 0 once loading finishes.
        idleUntil { grid.childCount > 0 }
        grid.getChildAt(0).performClick()
        idle()
    }

    private fun open(style: PortraitStyle) {
        // The home menu item comes first, then the add-photo button, then the pick; each click
        // idles.
        click(menuItems.getValue(style))
        click(R.id.iv_add_photo)
        pickPhoto()
    }

    @Test
    fun eachPhotoStyleShowsItsTitleAndThePhotoAndFailsAtItsFirstRequest() {
        // Aging goes to its own spec screen and stylish to the celebrity fragment; the other three
        // share style selection.
        val screens = mapOf(OLD_PAINTING to R.id.styleSelectFragment, PAINTING to R.id.styleSelectFragment,
            CELEB_ME to R.id.styleSelectFragment, AGING to R.id.agingSpecFragment, STYLISH to R.id.celebrityFragment)
        for ((style, screen) in screens) {
            open(style)
            assertEquals(screen, nav.currentDestination!!.id)
            // The stylish screen uses snake_case view ids where the others use camelCase, so this
            // flag picks each id.
            val stylish = style == STYLISH
            assertEquals(app.getString(style.labelRes), view<TextView>(if (stylish) R.id.toolbar_title else R.id.toolbarTitle).text)
            val photo = view<ImageView>(if (stylish) R.id.iv_from_gallery else R.id.ivFromGallery)
            // Waits until the picked photo is in the screen before its upload failure is awaited.
            idleUntil { photo.drawable != null }
            // The upload that the photo starts fails, and the progress it may show goes away.
            toast(uploadError)
            assertEquals(View.GONE, view<View>(if (stylish) R.id.mix_progress_layout else R.id.mixProgressLayout).visibility)
            // Only style-select screens also fetch destinations; that failure hides its progress
            // and leaves Mix invisible.
            if (screen == R.id.styleSelectFragment) {
                toast("Error fetching destinations")
                assertEquals(View.GONE, view<View>(R.id.destProgress).visibility)
                assertEquals(View.INVISIBLE, view<View>(R.id.btnMix).visibility)
            }
            // Clearing toasts keeps the next style's waits from passing on this style's messages;
            // popping with inclusive false returns to nav_home and keeps it.
            ShadowToast.reset()
            nav.popBackStack(R.id.nav_home, false)
            idle()
        }
    }

    /** Clicks Mix with no row chosen, then with the second row chosen: the upload chain fails. */
    private fun mixWithAndWithoutAChoice(noChoice: Int) {
        val rows = view<RecyclerView>(R.id.rvDestinations)
        // The adapter is cast to reach currentSelected, where -1 means no row is chosen.
        val adapter = rows.adapter as com.pj.portraitaiartist.oldpainting.adapter.AgingCategoryAdapter
        adapter.currentSelected = -1
        click(R.id.btnMix)
        // Mix with nothing chosen toasts the string the caller passed in.
        assertTrue(ShadowToast.showedToast(app.getString(noChoice)))
        // Row 1 is the second row, and its click sets currentSelected to 1.
        rows.getChildAt(1).performClick()
        assertEquals(1, adapter.currentSelected)
        ShadowToast.reset()
        // This click is not followed by idling, so the progress swap is seen before the upload
        // fails.
        view<View>(R.id.btnMix).performClick()
        assertEquals(View.VISIBLE, view<View>(R.id.mixProgressLayout).visibility)
        assertEquals(View.GONE, view<View>(R.id.mainContentLayout).visibility)
        // Only the failure path hides the progress, and it shows its message.
        idleUntil { view<View>(R.id.mixProgressLayout).visibility == View.GONE }
        assertTrue(ShadowToast.showedToast(uploadError))
        assertEquals(View.VISIBLE, view<View>(R.id.mainContentLayout).visibility)
    }

    @Test
    fun agingAsksForACategoryAndWithOneFailsAtTheUpload() {
        open(AGING)
        toast(uploadError)
        mixWithAndWithoutAChoice(R.string.please_select_an_option)

        // Mix, then back before the upload answers: its failure finds no screen to update.
        val aging = host.childFragmentManager.fragments[0]
        val runningCall = aging.javaClass.getDeclaredField("runningCall").apply { isAccessible = true }
        // Mix starts a call, and back pops the screen before that call can answer.
        view<View>(R.id.btnMix).performClick()
        nav.popBackStack()
        // executePendingTransactions makes the pop take effect now, so the screen is gone before
        // the call fails.
        host.childFragmentManager.executePendingTransactions()
        // runningCall becoming null marks the end of the call that started with no screen left to
        // update.
        idleUntil { runningCall.get(aging) == null }
        // Popping aging lands on selectPortraitFragment, the screen before it.
        assertEquals(R.id.selectPortraitFragment, nav.currentDestination!!.id)
    }

    @Test
    fun stylishMixBeforeThePhotoArrivesWithdrawsItsProgress() {
        open(STYLISH)
        toast(uploadError)
        // Clearing the drawable makes Mix run as though no photo has arrived yet.
        view<ImageView>(R.id.iv_from_gallery).setImageDrawable(null)
        click(R.id.btn_mix)
        // After the click and its idle, the progress is hidden again.
        assertEquals(View.GONE, view<View>(R.id.mix_progress_layout).visibility)
    }

    @Test
    fun futureBabyTakesBothParentsAsksForAGenderAndWithOneFailsAtTheUpload() {
        // After the mother's pick, the app stays on fragment_future_baby; after the father's, it
        // moves to the spec screen.
        click(R.id.menuItemFutureBaby)
        click(R.id.motherLayout)
        pickPhoto()
        assertEquals(R.id.fragment_future_baby, nav.currentDestination!!.id)
        click(R.id.fatherLayout)
        pickPhoto()
        assertEquals(R.id.futureBabySpecFragment, nav.currentDestination!!.id)
        assertEquals(app.getString(R.string.title_future_baby), view<TextView>(R.id.toolbarTitle).text)
        // Both parents' photos must load before the upload failure is awaited.
        idleUntil { view<ImageView>(R.id.iv_mother).drawable != null && view<ImageView>(R.id.iv_father).drawable != null }
        toast(uploadError)
        // Here the gender prompt is the no-choice message.
        mixWithAndWithoutAChoice(R.string.gender_not_selected)

        // With no parent's photo to upload, Mix withdraws its progress.
        view<ImageView>(R.id.iv_mother).setImageDrawable(null)
        view<ImageView>(R.id.iv_father).setImageDrawable(null)
        click(R.id.btnMix)
        assertEquals(View.GONE, view<View>(R.id.mixProgressLayout).visibility)
    }

    /** Aging's screen, then the slideshow as aging opens it once its download is in, on ten frames. */
    private fun slideshow(category: AgingCategory) {
        // Ten frames go into PhotoStore's result directory before aging opens, so the slideshow
        // finds them there.
        val frames = PhotoStore.resultDir(app).apply { mkdirs() }
        // Frame i is 10 + i pixels wide, so frame_5.png is 15 wide and width minus 10 gives the
        // index.
        for (i in 0..9) png(File(frames, "frame_$i.png"), 10 + i, 10)
        open(AGING)
        toast("Error fetching upload parameters") // the photo's upload chain has answered before the screen is left
        // Goes straight to the result screen, with menu_item and aging_category passed as enum
        // names.
        nav.navigate(R.id.action_agingFragment_to_resultFragment, bundleOf("menu_item" to AGING.name, "aging_category" to category.name))
        idle()
        // Waits until the slideshow shows its first frame.
        idleUntil { view<ImageView>(R.id.iv_slide).drawable != null }
    }

    /**
     * Reads which drawable resource a view's current image was created from.
     */
    private fun icon(id: Int) = shadowOf(view<ImageView>(id).drawable).createdFromResId

    @Test
    fun theSlideshowShowsTheFramesSeeksAndSpendsTheStylesFreeUse() {
        slideshow(AgingCategory.YOUNG_GIRL)
        val seek = view<SeekBar>(R.id.seek_bar)
        // Widths 10 to 19 map back to frames 0 to 9.
        fun frame() = (view<ImageView>(R.id.iv_slide).drawable as BitmapDrawable).bitmap.width - 10
        assertEquals(app.getString(R.string.menu_aging), view<TextView>(R.id.toolbar_title).text)
        // Ten frames give a seek range of 0 to 9, and the slideshow starts on index 5.
        assertEquals(9, seek.max)
        assertEquals(5, frame())
        // Setting progress to 2 shows frame_2.png, which is 12 pixels wide.
        seek.progress = 2
        assertEquals(2, frame())
        assertEquals(R.drawable.seekbar_icon_left, icon(R.id.iv_seekbar_left))
        assertEquals(R.drawable.seekbar_icon_right, icon(R.id.iv_seekbar_right))
        assertEquals(View.VISIBLE, view<View>(R.id.iv_seekbar_left).visibility)

        // By the time the slideshow is up, aging has no free use left.
        assertFalse(MenuClickTracker.hasFreeUsesLeft(app, AGING))
        click(R.id.btn_next)
        assertEquals(R.id.saveAndShareFragment, nav.currentDestination!!.id)
        // The save screen receives the frame chosen on the seekbar, index 2.
        assertEquals(2, nav.currentBackStackEntry!!.arguments!!.getInt("selected_image_index"))
        // Two backs lead from the save screen to home.
        repeat(2) { main.onBackPressed().also { idle() } }
        assertEquals(R.id.nav_home, nav.currentDestination!!.id)
    }

    @Test
    fun anOldAgingCategorySwapsTheSeekbarIcons() {
        slideshow(AgingCategory.OLD_MAN)
        // OLD_MAN puts the right icon on the left and the left icon on the right, the reverse of
        // YOUNG_GIRL.
        assertEquals(R.drawable.seekbar_icon_right, icon(R.id.iv_seekbar_left))
        assertEquals(R.drawable.seekbar_icon_left, icon(R.id.iv_seekbar_right))
    }
}

/**
 * The provider and setUp share this one cache file, so the photo served is the one setUp writes.
 */
private fun photo() = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")

/** A real PNG of the given size. */
private fun png(file: File, width: Int, height: Int) = file.outputStream().use {
    // One opaque color fills the bitmap; PNG is lossless, so the quality argument of 100 has no
    // effect.
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF8D6E63.toInt()) }
        .compress(Bitmap.CompressFormat.PNG, 100, it)
}
