/*
 * Shows the finished portraits for saving and sharing, switching between a photo mode with one-,
 * two- and four-image layouts and a video mode with video, GIF and boomerang views. The view model
 * holds the selected modes and the built media paths as observable values. The fragment's
 * observers toggle containers, start a build through createVideo or createBoomerang while a path
 * is still null, and load each path into its player when it arrives. Save and share actions read
 * the same mode values to pick either a bitmap captured from the visible photo layout or the file
 * at the current media path. Gallery writes run on one background thread made in onCreate and shut
 * down in onDestroy, with toasts posted back to the main thread. A watermarkRemoved flag, restored
 * from saved state and refreshed on each resume, decides both the watermark overlays and whether
 * new builds carry a watermark.
 */
package com.pj.portraitaiartist.oldpainting.ui.saveandshare

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.tabs.TabLayout
import com.pj.portraitaiartist.oldpainting.MainActivity
import com.pj.portraitaiartist.oldpainting.R
import com.pj.portraitaiartist.oldpainting.SubscriptionActivity
import com.pj.portraitaiartist.oldpainting.databinding.FragmentSaveAndShareBinding
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle
import com.pj.portraitaiartist.oldpainting.ui.ResetProgressDialogFragment
import com.pj.portraitaiartist.oldpainting.ui.saveandshare.SaveAndShareViewModel.PhotoSubMode
import com.pj.portraitaiartist.oldpainting.ui.saveandshare.SaveAndShareViewModel.PhotoVideoMode
import com.pj.portraitaiartist.oldpainting.ui.saveandshare.SaveAndShareViewModel.VideoSubMode
import app.ads.AdEligibility
import app.ads.MediaSaver
import app.ads.ShareUtils
import onboarding.OnboardingChecker
import helpers.PhotoStore
import media.ImageShareHelper
import helper.UiHelper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SaveAndShareFragment : Fragment() {

    /**
     * Single background thread for gallery writes and bitmap shares, so saves run one after
     * another in the order they were queued; it is created in onCreate, which runs before any view
     * code can reach it.
     */
    private lateinit var executor: ExecutorService
    /**
     * Main-thread handler used to post the video-saved toast from the background thread.
     */
    private lateinit var handler: Handler
    private val saveAndShareViewModel: SaveAndShareViewModel by viewModels()

    private var _binding: FragmentSaveAndShareBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Position in the stored photos of the chosen portrait; it is shown in the single layout and
     * the second half of the two-photo layout, and it is passed to the video and boomerang builds.
     */
    private var selectedImageIndex: Int = 0
    /**
     * Loaded once in onCreateView and handed unchanged to every video and boomerang build.
     */
    private var imgArr: Array<File>? = null
    /**
     * Style passed to the builds; it stays OLD_PAINTING when no menu_item argument is given.
     */
    private var menuItem: PortraitStyle = PortraitStyle.OLD_PAINTING
    /**
     * When true, the overlays are hidden and later builds receive false for their watermark
     * argument.
     */
    private var watermarkRemoved: Boolean = false

    /**
     * Swaps the photo and video frames and restyles the two mode labels: the active label gets the
     * semibold font and black text, and the other gets the regular font and grey. Frames use GONE
     * but the dots use INVISIBLE, so a hidden dot still holds its space and the labels don't
     * shift. When the fragment is detached, context is null and the typeface is set to null.
     */
    private fun alterPhotoVideo(showPhoto: Boolean) {
        binding.apply {
            photoFrame.visibility = if (showPhoto) View.VISIBLE else View.GONE
            videoFrame.visibility = if (showPhoto) View.GONE else View.VISIBLE
            ivPhotoDot.visibility = if (showPhoto) View.VISIBLE else View.INVISIBLE
            ivVideoDot.visibility = if (showPhoto) View.INVISIBLE else View.VISIBLE

            tvPhoto.typeface =
                context?.let {
                    ResourcesCompat.getFont(
                        it,
                        if (showPhoto) R.font.montserrat_semibold
                        else R.font.montserrat_regular
                    )
                }
            tvVideo.typeface =
                context?.let {
                    ResourcesCompat.getFont(
                        it,
                        if (showPhoto) R.font.montserrat_regular
                        else R.font.montserrat_semibold
                    )
                }
            tvPhoto.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    if (showPhoto) R.color.black else R.color.md_grey_600,
                    null
                )
            )
            tvVideo.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    if (showPhoto) R.color.md_grey_600 else R.color.black,
                    null
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, since the fragment manager adds the returned root
        // itself.
        _binding = FragmentSaveAndShareBinding.inflate(inflater, container, false)
        
        // Get the menu item from arguments
        this.arguments?.getString("menu_item")?.let {
            // valueOf throws IllegalArgumentException when the string matches no PortraitStyle
            // constant name.
            menuItem = PortraitStyle.valueOf(it)
        }

        // Restore watermark removal state
        if (savedInstanceState != null) {
            // Restores the value written in onSaveInstanceState; onResume may still replace it
            // when the premium query answers.
            watermarkRemoved = savedInstanceState.getBoolean(KEY_WATERMARK_REMOVED)
        }

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Bundle.getInt gives 0 for a missing key, and a missing bundle also falls back to 0, so
        // the first photo is the default.
        selectedImageIndex = arguments?.getInt(ARG_SELECTED_IMAGE_INDEX) ?: 0

        imgArr = PhotoStore.getPhotos(requireContext())

        // Entering VIDEO with no sub-mode yet selects VIDEO, which fires the sub-mode observer
        // below and so starts the first build; later visits keep whichever sub-mode was last
        // chosen.
        saveAndShareViewModel.photoVideoMode.observe(viewLifecycleOwner) {
            when (it) {
                PhotoVideoMode.PHOTO -> {
                    alterPhotoVideo(true)
                }
                PhotoVideoMode.VIDEO -> {
                    alterPhotoVideo(false)
                    if (saveAndShareViewModel.videoSubMode.value == null)
                        saveAndShareViewModel.setVideoSubMode(VideoSubMode.VIDEO)
                }
            }
        }
        // At most one of the three photo layouts is visible for each sub-mode, and a null sub-mode
        // hides all three.
        saveAndShareViewModel.photoSubMode.observe(viewLifecycleOwner) {
            binding.photoOneContainer.visibility = if (it == PhotoSubMode.ONE) View.VISIBLE else View.GONE
            binding.photoTwoContainer.visibility = if (it == PhotoSubMode.TWO) View.VISIBLE else View.GONE
            binding.photoFourContainer.visibility =
                if (it == PhotoSubMode.FOUR) View.VISIBLE else View.GONE
        }
        // Shows the container for the chosen sub-mode, then either reuses an already built path or
        // starts the build that will fill it; a path that arrives later is loaded by the path
        // observers below.
        saveAndShareViewModel.videoSubMode.observe(viewLifecycleOwner) {
            binding.videoContainer.visibility = if (it == VideoSubMode.VIDEO) View.VISIBLE else View.GONE
            binding.gifContainer.visibility = if (it == VideoSubMode.GIF) View.VISIBLE else View.GONE
            binding.boomerangContainer.visibility = if (it == VideoSubMode.BOOMERANG) View.VISIBLE else View.GONE
            when (it) {
                VideoSubMode.VIDEO -> {
                    if (saveAndShareViewModel.videoPath.value == null) {
                        createVideo()
                    } else {
                        binding.videoPlayView.setVideoPath(saveAndShareViewModel.videoPath.value)
                    }
                }
                VideoSubMode.GIF -> {
                    // The GIF path is filled by the video build, which createVideo starts alongside
                    // the video; with no GIF and no build running (its spinner hidden), the build
                    // starts here.
                    if (saveAndShareViewModel.gifPath.value != null) {
                        displayGif(saveAndShareViewModel.gifPath.value!!)
                    } else if (binding.gifProgress.visibility != View.VISIBLE) {
                        createVideo()
                    }
                }
                VideoSubMode.BOOMERANG -> {
                    if (saveAndShareViewModel.boomerangPath.value == null) {
                        createBoomerang()
                    } else {
                        binding.boomerangPlayView.setVideoPath(saveAndShareViewModel.boomerangPath.value)
                    }
                }
                else -> {}
            }
        }

        // Loads a new video only while the video tab is on screen. Otherwise the path waits in the
        // view model, and the sub-mode observer loads it when that tab is chosen.
        saveAndShareViewModel.videoPath.observe(viewLifecycleOwner) { videoPath ->
            if (saveAndShareViewModel.photoVideoMode.value == PhotoVideoMode.VIDEO && saveAndShareViewModel.videoSubMode.value == VideoSubMode.VIDEO) {
                videoPath?.let {
                    binding.videoPlayView.setVideoPath(it)
                }
            }
        }

        // Uses the same gate as the video path, applied to the boomerang view.
        saveAndShareViewModel.boomerangPath.observe(viewLifecycleOwner) { boomerangPath ->
            if (saveAndShareViewModel.photoVideoMode.value == PhotoVideoMode.VIDEO && saveAndShareViewModel.videoSubMode.value == VideoSubMode.BOOMERANG) {
                boomerangPath?.let {
                    binding.boomerangPlayView.setVideoPath(it)
                }
            }
        }

        // Not gated by mode: any non-null GIF path hides the GIF spinner, which tells the GIF
        // branch above that no build is running, and loads the GIF even while another tab is
        // shown. A null path, as set by the watermark listener, is ignored.
        saveAndShareViewModel.gifPath.observe(viewLifecycleOwner) { gifPath ->
            gifPath?.let {
                binding.gifProgress.visibility = View.GONE
                displayGif(it)
            }
        }

        // Once a video is ready, hides its spinner, makes the view fully opaque and plays the
        // video on a loop.
        binding.videoPlayView.setOnPreparedListener { mediaPlayer ->
            binding.videoProgress.visibility = View.GONE
            binding.videoPlayView.alpha = 1.0f
            mediaPlayer.isLooping = true
            mediaPlayer.start()
        }

        // Handles the boomerang player the same way as the video view.
        binding.boomerangPlayView.setOnPreparedListener { mediaPlayer ->
            binding.boomerangProgress.visibility = View.GONE
            binding.boomerangPlayView.alpha = 1.0f
            mediaPlayer.isLooping = true
            mediaPlayer.start()
        }

        // The mode labels only update the view model; the observers above do the visual switch.
        binding.tvPhoto.setOnClickListener {
            saveAndShareViewModel.setPhotoVideoMode(PhotoVideoMode.PHOTO)
        }
        binding.tvVideo.setOnClickListener {
            saveAndShareViewModel.setPhotoVideoMode(PhotoVideoMode.VIDEO)
        }

        // Tab positions 0, 1 and 2 map to one, two and four photos; any other position or a null
        // tab changes nothing, and reselecting a tab does nothing.
        binding.photoTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> saveAndShareViewModel.setPhotoSubMode(PhotoSubMode.ONE)
                    1 -> saveAndShareViewModel.setPhotoSubMode(PhotoSubMode.TWO)
                    2 -> saveAndShareViewModel.setPhotoSubMode(PhotoSubMode.FOUR)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Positions 0, 1 and 2 map to video, GIF and boomerang; other positions and reselection
        // are ignored.
        binding.videoTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> saveAndShareViewModel.setVideoSubMode(VideoSubMode.VIDEO)
                    1 -> saveAndShareViewModel.setVideoSubMode(VideoSubMode.GIF)
                    2 -> saveAndShareViewModel.setVideoSubMode(VideoSubMode.BOOMERANG)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Setup Photo TabLayout
        setupTabLayout(binding.photoTabLayout)

        // Setup Video TabLayout
        setupTabLayout(binding.videoTabLayout)

        // Set up photo views
        setupPhotoViews()

        // Set up click listeners
        setupClickListeners()

        setupWatermarkDemo()

        return binding.root
    }


    /**
     * Replaces each tab's view with the custom_tab layout showing that tab's icon. A tab without
     * an icon gets a null drawable.
     */
    private fun setupTabLayout(tabLayout: TabLayout) {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            val icon = tab?.icon
            val tabView = layoutInflater.inflate(R.layout.custom_tab, null)
            tabView.findViewById<ImageView>(R.id.icon).setImageDrawable(icon)
            tab?.setCustomView(tabView)
        }
    }

    /**
     * Fills the photo layouts from the stored photos. The single layout and the second half of the
     * two-photo layout show the selected photo, the first half shows photo 0, and the four-photo
     * layout shows photos 0, 3, 6 and 9, so it needs at least ten photos or the indexing throws.
     * With no context nothing is loaded, but the watermarks are still updated.
     */
    private fun setupPhotoViews() {
        val images = context?.let { PhotoStore.getPhotos(it) }
        images?.let { photos ->
            binding.ivPhotoOne.setImageURI(photos[selectedImageIndex].toUri())
            binding.ivPhotoTwo1.setImageURI(photos[0].toUri())
            binding.ivPhotoTwo2.setImageURI(photos[selectedImageIndex].toUri())

            binding.ivPhotoFour1.setImageURI(photos[0].toUri())
            binding.ivPhotoFour2.setImageURI(photos[3].toUri())
            binding.ivPhotoFour3.setImageURI(photos[6].toUri())
            binding.ivPhotoFour4.setImageURI(photos[9].toUri())

        }
        updateWatermarks()
    }

    /**
     * Wires the reset, share, download and watermark actions; each one reads the current mode
     * values at click time, not at setup.
     */
    private fun setupClickListeners() {
        binding.ivRefresh.setOnClickListener {
            // After the user confirms, pops back to the portrait-selection destination and keeps
            // that destination on the stack, since inclusive is false.
            ResetProgressDialogFragment()
                .setConfirmListener {
                    findNavController().popBackStack(R.id.selectPortraitFragment, false)
                }
                .show(childFragmentManager, "reset_dialog")
        }
        // The plain share button passes a null target; each of the four icons passes a fixed app
        // package name.
        binding.tvShare.setOnClickListener { shareWith(null) }
        binding.ivShareFacebook.setOnClickListener { shareWith("com.facebook.katana") }
        binding.ivShareInstagram.setOnClickListener { shareWith("com.instagram.android") }
        binding.ivShareTwitter.setOnClickListener { shareWith("com.twitter.android") }
        binding.ivShareWhatsapp.setOnClickListener { shareWith("com.whatsapp") }
        binding.tvDownload.setOnClickListener {
            (activity as? MainActivity)?.showMenuClickInters {
                when (saveAndShareViewModel.photoVideoMode.value) {
                    PhotoVideoMode.PHOTO -> {
                        // Captures the layout on screen for the current photo sub-mode; with no
                        // sub-mode there is no bitmap and nothing is saved.
                        val bitmap: Bitmap? = when (saveAndShareViewModel.photoSubMode.value) {
                            PhotoSubMode.ONE -> ImageShareHelper.captureView(binding.photoOneContainer)
                            PhotoSubMode.TWO -> ImageShareHelper.captureView(binding.photoTwoContainer)
                            PhotoSubMode.FOUR -> ImageShareHelper.captureView(binding.photoFourContainer)
                            else -> null
                        }
                        bitmap?.apply { ImageShareHelper.saveBitmapToGallery(this, context, getString(R.string.app_name), executor) }
                    }
                    else -> {
                        // Any mode other than PHOTO, including null, falls into this branch. Each
                        // sub-mode saves only once its path exists; boomerang output goes through
                        // the video saver and the GIF through the GIF saver.
                        when (saveAndShareViewModel.videoSubMode.value) {
                            VideoSubMode.VIDEO -> {
                                saveAndShareViewModel.videoPath.value?.let {
                                    saveVideoToGallery(File(it))
                                }
                            }

                            VideoSubMode.GIF -> {
                                saveAndShareViewModel.gifPath.value?.let {
                                    saveGifToGallery(File(it))
                                }
                            }

                            VideoSubMode.BOOMERANG -> {
                                saveAndShareViewModel.boomerangPath.value?.let {
                                    saveVideoToGallery(File(it))
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }

        }

        // Opens the subscription screen from any watermark overlay. When it returns, only video
        // mode rebuilds: the VIDEO and GIF tabs rerun createVideo, which fills both the video and
        // GIF paths, and clear the boomerang path so it is rebuilt when next opened. The boomerang
        // tab rebuilds the boomerang and clears the video and GIF paths. Each build reads
        // watermarkRemoved as it stands when the callback runs.
        val watermarkOnClickListener = View.OnClickListener {
            SubscriptionActivity.startForResult(requireContext()) {
                if (saveAndShareViewModel.photoVideoMode.value == PhotoVideoMode.VIDEO) {
                    when (saveAndShareViewModel.videoSubMode.value) {
                        VideoSubMode.VIDEO -> {
                            createVideo()
                            saveAndShareViewModel.setBoomerangPath(null)
                        }

                        VideoSubMode.GIF -> {
                            createVideo()
                            saveAndShareViewModel.setBoomerangPath(null)
                        }

                        VideoSubMode.BOOMERANG -> {
                            createBoomerang()
                            saveAndShareViewModel.setVideoPath(null)
                            saveAndShareViewModel.setGifPath(null)
                        }

                        else -> {}
                    }
                }
            }
        }
        binding.ivPhotoOneWatermark.setOnClickListener(watermarkOnClickListener)
        binding.ivPhotoTwoWatermark.setOnClickListener(watermarkOnClickListener)
        binding.ivPhotoFourWatermark.setOnClickListener(watermarkOnClickListener)
        binding.videoWatermark.setOnClickListener(watermarkOnClickListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view can be released; the view model and its paths
        // outlive the view.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saves already queued still finish; the thread then ends.
        executor.shutdown()
    }

    /**
     * Returns at once when detached. In photo mode the visible layout is captured and shared on
     * the background thread. In any other mode the file at the current sub-mode's path is shared
     * directly, and nothing happens while that path is still null.
     */
    private fun shareWith(packageName: String?) {
        val appCtx = context ?: return
        when (saveAndShareViewModel.photoVideoMode.value) {
            PhotoVideoMode.PHOTO -> {
                val bitmap: Bitmap? = when (saveAndShareViewModel.photoSubMode.value) {
                    PhotoSubMode.ONE -> ImageShareHelper.captureView(binding.photoOneContainer)
                    PhotoSubMode.TWO -> ImageShareHelper.captureView(binding.photoTwoContainer)
                    PhotoSubMode.FOUR -> ImageShareHelper.captureView(binding.photoFourContainer)
                    else -> null
                }
                bitmap?.let { ImageShareHelper.shareBitmapInBackground(it, appCtx, packageName, executor) }
            }

            else -> {
                when (saveAndShareViewModel.videoSubMode.value) {
                    VideoSubMode.VIDEO -> {
                        saveAndShareViewModel.videoPath.value?.let {
                            ShareUtils.shareFile(appCtx, File(it), packageName)
                        }
                    }

                    VideoSubMode.GIF -> {
                        saveAndShareViewModel.gifPath.value?.let {
                            ShareUtils.shareFile(appCtx, File(it), packageName)
                        }
                    }

                    VideoSubMode.BOOMERANG -> {
                        saveAndShareViewModel.boomerangPath.value?.let {
                            ShareUtils.shareFile(appCtx, File(it), packageName)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Shows the watermark removal demo overlay until the user has dismissed it once
     */
    private fun setupWatermarkDemo() {
        // Nothing runs when the fragment has no context.
        context?.let { ctx ->
            when (OnboardingChecker.instance.isDemoSeen(ctx)) {
                false -> {
                    binding.watermarkDemoOverlay.visibility = View.VISIBLE
                    binding.tvTapToRemove.visibility = View.INVISIBLE
                    binding.watermarkLottie.visibility = View.VISIBLE
                    // Tapping the overlay records the demo as seen, so later visits take the else
                    // branch and hide it at once.
                    binding.watermarkDemoOverlay.setOnClickListener {
                        OnboardingChecker.instance.markDemoSeen(ctx)
                        hideWatermarkDemo()
                    }
                    // After one second, and only if the fragment is not finishing, the
                    // tap-to-remove text becomes visible as its one-second swing starts.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (AdEligibility.isFinishing(this)) return@postDelayed
                        YoYo.with(Techniques.Swing)
                            .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                            .duration(1000)
                            .onStart { binding.tvTapToRemove.visibility = View.VISIBLE }
                            .playOn(binding.tvTapToRemove)
                    }, 1000)
                    YoYo.with(Techniques.Swing)
                        .duration(1000)
                        .playOn(binding.tvTapToRemove)
                }
                else -> {
                    hideWatermarkDemo()
                }
            }
        }
    }

    /**
     * Both Glide caches are turned off, so each call reads the file at path afresh instead of a
     * cached copy.
     */
    private fun displayGif(path: String) {
        Glide.with(this)
            .load(path)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.gifPlayView)
    }

    /**
     * Returns without saving when AdEligibility.isFinishing reports the fragment as finishing.
     */
    fun saveGifToGallery(gifFile: File) {
        if (AdEligibility.isFinishing(this)) return
        // The gallery write runs on the single background thread with the context taken now, as
        // the fragment may be gone by then; the toast is posted back to the main thread and
        // skipped if the fragment has been detached.
        val appContext = requireContext().applicationContext
        executor.execute {
            MediaSaver.saveToGallery(appContext, gifFile)
            Handler(Looper.getMainLooper()).post {
                context?.let {
                    Toast.makeText(it, R.string.gif_saved_gallery, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Copies the file into the shared Movies folder under the app name. It goes through MediaStore
     * on Android 10 (Q) and later, and writes a file in the public directory on older versions,
     * which is why the deprecation warning for getExternalStoragePublicDirectory is suppressed.
     */
    @Suppress("DEPRECATION")
    fun saveVideoToGallery(file: File) {
        // Checked on the calling thread, so the not-found toast can be shown directly.
        if (!file.exists()) {
            Toast.makeText(context, R.string.video_file_not_found, Toast.LENGTH_LONG).show()
            return
        }

        val extension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
        // Unknown extensions fall back to video/mp4; for example, /cache/out.mp4 gives the
        // extension mp4 and the type video/mp4.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "video/mp4"

        // Taken now, as the fragment may be gone when the background thread gets to the save.
        val appContext = requireContext().applicationContext
        executor.execute {
            // Each save gets a new name built from the current time in milliseconds plus the
            // source extension.
            val fileName = "${System.currentTimeMillis()}.$extension"
            val outputStream: OutputStream? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = appContext.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_MOVIES + File.separator + appContext.getString(R.string.app_name)
                    )
                }
                // If MediaStore returns no row, the task ends with no stream, no copy and no
                // toast.
                val itemUri = resolver.insert(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                ) ?: return@execute
                resolver.openOutputStream(itemUri)
            } else {
                val root = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_MOVIES + File.separator + appContext.getString(R.string.app_name)
                )
                // mkdirs also creates missing parent folders; if it fails, opening the
                // FileOutputStream throws FileNotFoundException on this thread.
                if (!root.exists()) {
                    root.mkdirs()
                }
                val dest = File(root, fileName)
                FileOutputStream(dest)
            }

            // use closes both streams even if the copy throws. read returns -1 at the end of the
            // file, which ends the loop, and each chunk of up to DEFAULT_BUFFER_SIZE bytes is
            // written with its exact length, so a short last read writes no stale bytes.
            outputStream?.use { out ->
                FileInputStream(file).use { input ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var bytesRead: Int
                    while (input.read(buffer).also { bytesRead = it } > 0) {
                        out.write(buffer, 0, bytesRead)
                    }
                }
                // The toast is posted only after a stream was opened and the copy finished, and it
                // is skipped once the fragment is detached.
                handler.post {
                    context?.let {
                        Toast.makeText(it, R.string.video_saved_gallery, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Hides all three demo views; used both when the demo is dismissed and when it was already
     * seen.
     */
    private fun hideWatermarkDemo() {
        binding.watermarkDemoOverlay.visibility = View.GONE
        binding.tvTapToRemove.visibility = View.GONE
        binding.watermarkLottie.visibility = View.GONE
    }

    /**
     * Shows the boomerang spinner, which the boomerang player's prepared listener hides. The last
     * argument is the negation of watermarkRemoved, so true means the watermark still applies.
     */
    private fun createBoomerang() {
        binding.boomerangProgress.visibility = View.VISIBLE
        saveAndShareViewModel.createBoomerang(
            requireContext(),
            imgArr,
            selectedImageIndex,
            menuItem,
            !watermarkRemoved
        )
    }

    /**
     * Shows both the video and GIF spinners because one build fills both paths. The visible GIF
     * spinner stops the GIF tab from starting a second build, and it is hidden only when a GIF
     * path arrives.
     */
    private fun createVideo() {
        binding.videoProgress.visibility = View.VISIBLE
        binding.gifProgress.visibility = View.VISIBLE
        saveAndShareViewModel.createVideo(
            requireContext(),
            imgArr,
            selectedImageIndex,
            menuItem,
            !watermarkRemoved
        )
    }
    /**
     * Resume - refresh the watermark state from the prompt's callback
     */
    override fun onResume() {
        super.onResume()
        
        // Asks on every resume. The callback is dropped when the fragment is finishing; otherwise
        // it stores the answer and toggles the overlays, while media already built keeps the
        // watermark it was made with.
        UiHelper.queryPremium(requireContext(), R.string.alert_give_us_5_star_rating) { removeWatermark ->
            if (AdEligibility.isFinishing(this)) return@queryPremium
            watermarkRemoved = removeWatermark
            updateWatermarks()
        }
    }

    /**
     * Writes the flag that onCreateView reads back when the fragment is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_WATERMARK_REMOVED, watermarkRemoved)
    }

    private fun updateWatermarks() {
        val visibility = if (watermarkRemoved) View.GONE else View.VISIBLE
        binding.ivPhotoOneWatermark.visibility = visibility
        binding.ivPhotoTwoWatermark.visibility = visibility
        binding.ivPhotoFourWatermark.visibility = visibility
        binding.videoWatermark.visibility = visibility
    }

    /**
     * ARG_SELECTED_IMAGE_INDEX is public for callers that build this fragment's arguments; the
     * state key stays private.
     */
    companion object {
        const val ARG_SELECTED_IMAGE_INDEX = "selected_image_index"
        private const val KEY_WATERMARK_REMOVED = "watermark_removed"
    }

    /**
     * The executor and handler are made once per fragment instance rather than once per view, so
     * saves queued before a view is destroyed keep running until onDestroy shuts the executor
     * down.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        executor = Executors.newSingleThreadExecutor()
        handler = Handler(Looper.getMainLooper())
    }

}
