/*
 * Lets the user pick a destination image for a selfie and then runs a chain of remote calls to
 * produce a mixed portrait. When Glide has decoded the selfie from the arguments, the screen
 * requests a signed upload URL, uploads a JPEG and creates a latent space, and stores the uploaded
 * id in the view model. The mix button waits for that chain if it is still running, mixes at once
 * if an id already exists, or starts the chain itself. runningCall holds whichever network step is
 * in flight, and mixOnReady records that a mix should follow the chain.
 */
package com.pj.portraitaiartist.oldpainting.ui.celebrity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ads.AdEligibility
import app.portrait.PortraitApiClient
import com.pj.portraitaiartist.oldpainting.R
import com.pj.portraitaiartist.oldpainting.adapter.DestinationAdapter
import com.pj.portraitaiartist.oldpainting.databinding.FragmentCelebrityBinding
import com.pj.portraitaiartist.oldpainting.remote.model.Destination
import com.pj.portraitaiartist.oldpainting.remote.model.DestinationCategory
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle
import com.pj.portraitaiartist.oldpainting.ui.ProgressFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import media.ImageDownloader
import retrofit2.Call
import java.io.File
import java.io.FileOutputStream
import java.util.Date

/**
 * Generic destination-picker screen used by PAINTING, OLD_PAINTING, and CELEB_ME.
 * The active category is read from [menuItem] to determine which destinations are shown.
 */
class CelebrityFragment : ProgressFragment() {
    /**
     * Defaults to OLD_PAINTING and is replaced by the "menu_item" argument when one is supplied.
     */
    override var menuItem: PortraitStyle = PortraitStyle.OLD_PAINTING

    private var _binding: FragmentCelebrityBinding? = null
    /**
     * Throws after onDestroyView, so asynchronous callbacks test _binding or the finishing state
     * before they reach the view.
     */
    private val binding get() = _binding!!

    /**
     * remoteImgId lives in the view model and outlasts view recreation, which lets onResourceReady
     * skip a new upload when an id is already set.
     */
    internal val celebrityViewModel: CelebrityViewModel by viewModels()
    private var adapter:          DestinationAdapter? = null
    private var selectedDestination: Destination?     = null
    /**
     * Non-null while any step of the upload chain is in flight, and the mix button uses this to
     * decide whether to wait instead of starting work.
     */
    private var runningCall:      Call<*>?            = null
    /**
     * Used both for fetching destinations and for the mix request, and stays CELEBRITY unless the
     * style maps to another category.
     */
    private var category:         DestinationCategory = DestinationCategory.CELEBRITY

    /** True while we are waiting for latent space before firing mix. */
    private var mixOnReady = false

    companion object {
        private const val TAG = "CelebrityFragment"
        const val ARG_IMAGE_URI = "image_uri"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCelebrityBinding.inflate(inflater, container, false)

        // Which style was selected determines the destination category
        arguments?.getString("menu_item")?.let { item ->
            menuItem = PortraitStyle.valueOf(item)
            binding.toolbarTitle.setText(menuItem.labelRes)
            // Any style other than these three keeps the current category, which is CELEBRITY on a
            // fresh fragment.
            category = when (menuItem) {
                PortraitStyle.OLD_PAINTING -> DestinationCategory.OLD_PAINTING
                PortraitStyle.PAINTING     -> DestinationCategory.PAINTING
                PortraitStyle.CELEB_ME    -> DestinationCategory.CELEBRITY
                else -> category
            }
        }

        binding.ivBack.setOnClickListener { findNavController().navigateUp() }

        // Show selfie and start latent operation
        val imgUri: Uri? = arguments?.getParcelable(ARG_IMAGE_URI)
        imgUri?.let {
            Glide.with(this)
                .load(it)
                .addListener(object : RequestListener<Drawable> {
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // A drawable that is not a BitmapDrawable starts no upload, and returning
                        // false still lets Glide show it.
                        val bitmap = (resource as? BitmapDrawable)?.bitmap ?: return false
                        // Cancels any earlier chain and drops a pending mix, so a reloaded image
                        // starts from a clean state.
                        runningCall?.cancel()
                        runningCall = null
                        mixOnReady = false
                        // Use existing latent if available, otherwise start one
                        if (celebrityViewModel.remoteImgId.value == null) {
                            createLatentForImg(bitmap)
                        }
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean = false
                })
                .into(binding.ivFromGallery)
        }

        // Mix button
        binding.btnMix.setOnClickListener {
            val currentAdapter = adapter
            // A currentSelected below zero means the user has not chosen a destination yet.
            if (currentAdapter == null || currentAdapter.currentSelected < 0) {
                Toast.makeText(context, R.string.select_image, Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            selectedDestination = currentAdapter.data[currentAdapter.currentSelected]
            showMixProgress(true)

            // For example, if a mix is pressed during the upload, only the flag is set. If an id
            // is already stored, the mix runs now. If neither applies, a new chain is started with
            // the mix queued behind it.
            when {
                runningCall != null -> {
                    // Latent still in progress — fire mix when it completes
                    mixOnReady = true
                }
                celebrityViewModel.remoteImgId.value != null -> {
                    mixOperation(celebrityViewModel.remoteImgId.value!!, selectedDestination!!.imgId)
                }
                else -> {
                    // This path needs the image shown in the view. Without a bitmap there is
                    // nothing to upload, so the progress overlay is hidden again.
                    val bitmap = (binding.ivFromGallery.drawable as? BitmapDrawable)?.bitmap
                    if (bitmap != null) {
                        mixOnReady = true
                        createLatentForImg(bitmap)
                    } else {
                        showMixProgress(false)
                    }
                }
            }
        }
        // Stays hidden until loadDestinations has set an adapter, so the button cannot act on an
        // empty list.
        binding.btnMix.visibility = View.INVISIBLE

        loadDestinations()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // ── Internal helpers ──────────────────────────────────────────────────────

    private fun loadDestinations() {
        showProgress(true)
        // A null list means the fetch failed. Otherwise null entries are dropped and the rest is
        // sorted by imgId before it is shown.
        PortraitApiClient.fetchDestinations(category) fetch@{ destinations ->
            val binding = _binding ?: return@fetch
            showProgress(false)
            if (destinations == null) {
                Toast.makeText(context, "Error fetching destinations", Toast.LENGTH_LONG).show()
                return@fetch
            }
            val sorted = destinations.filterNotNull().sortedBy { it.imgId }
            adapter = DestinationAdapter(sorted)
            binding.rvDestinations.setHasFixedSize(true)
            binding.rvDestinations.adapter = adapter
            binding.btnMix.visibility = View.VISIBLE
        }
    }

    /**
     * Runs three dependent calls, each started from the previous callback: signed URL, then
     * upload, then latent space. runningCall is reassigned at each stage so a cancel reaches the
     * step that is currently active.
     */
    private fun createLatentForImg(bitmap: Bitmap) {
        Log.d(TAG, "Latent generation started at ${Date()}")
        if (mixOnReady) showMixProgress(true)

        runningCall = PortraitApiClient.requestSignedUploadUrl { signedUrl ->
            runningCall = null

            if (signedUrl == null) {
                // When AdEligibility.isFinishing reports true, the error is not shown, but
                // runningCall has already been cleared.
                if (!AdEligibility.isFinishing(this)) {
                    showMixProgress(false)
                    Toast.makeText(context, "Error fetching upload parameters", Toast.LENGTH_LONG).show()
                }
                return@requestSignedUploadUrl
            }

            val ctx = context ?: return@requestSignedUploadUrl
            // The same file name is reused on every run, so each upload overwrites the previous
            // JPEG, which is written at quality 90.
            val file = File(ctx.filesDir, "tmp_image.jpg").also { f ->
                FileOutputStream(f).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }

            runningCall = PortraitApiClient.uploadImage(file, signedUrl) uploaded@{ success ->
                if (AdEligibility.isFinishing(this)) return@uploaded
                runningCall = null

                if (!success) {
                    showMixProgress(false)
                    Toast.makeText(ctx, "Error uploading file", Toast.LENGTH_LONG).show()
                    return@uploaded
                }

                // The id is stored once the upload succeeds but before the latent exists. The
                // latent callback clears it again if creation fails.
                celebrityViewModel.setRemoteImgId(signedUrl.id)
                Log.d(TAG, "remoteImgId: ${signedUrl.id}")

                runningCall = PortraitApiClient.createLatentSpace(signedUrl.id) { latentOK ->
                    runningCall = null
                    // An id without its latent cannot be mixed, so the next mix uploads again.
                    if (!latentOK) celebrityViewModel.setRemoteImgId(null)
                    if (_binding == null) return@createLatentSpace
                    Log.d(TAG, "Latent generation ended at ${Date()}")

                    if (!latentOK) {
                        showMixProgress(false)
                        Log.e(TAG, "Latent generation failed")
                        Toast.makeText(ctx, R.string.error_mixing, Toast.LENGTH_LONG).show()
                        return@createLatentSpace
                    }

                    // The mix runs only if the button was pressed during the chain. Otherwise the
                    // id stays stored, and a later press takes the direct mix path.
                    if (mixOnReady) {
                        mixOnReady = false
                        // selectedDestination is always set by the mix button before mixOnReady
                        // becomes true, which is what the non-null assertion relies on.
                        mixOperation(signedUrl.id, selectedDestination!!.imgId)
                    }
                }
            }
        }
    }


    /**
     * Sends the mix request, downloads the result URL through ImageDownloader, and then navigates
     * to the result screen. A null result or a failed download hides the overlay and shows
     * error_mixing.
     */
    internal fun mixOperation(sourceImgId: String, destImgId: String) {
        showMixProgress(true)
        PortraitApiClient.mix(sourceImgId, destImgId, category) mixCallback@{ result ->
            if (_binding == null) return@mixCallback
            if (result == null) {
                showMixProgress(false)
                Log.e(TAG, "Error mixing")
                Toast.makeText(context, R.string.error_mixing, Toast.LENGTH_LONG).show()
                return@mixCallback
            }
            val ctx = context ?: return@mixCallback
            ImageDownloader.download(ctx, result.downloadUrl) downloaded@{ success ->
                if (AdEligibility.isFinishing(this)) return@downloaded
                if (!success) {
                    showMixProgress(false)
                    Toast.makeText(ctx, R.string.error_mixing, Toast.LENGTH_LONG).show()
                    return@downloaded
                }
                // Passes the same "menu_item" along so the result screen receives the style this
                // screen was opened with.
                findNavController().navigate(
                    R.id.action_celebritySelFragment_to_mixedFragment,
                    bundleOf("menu_item" to arguments?.getString("menu_item"))
                )
            }
        }
    }

    private fun showProgress(show: Boolean) { binding.destProgress.visibility = if (show) View.VISIBLE else View.GONE }

    internal fun showMixProgress(show: Boolean) {
        // Delegates to the ProgressFragment helper, which switches between the main content and
        // the mix progress overlay.
        showOperationProgress(show, _binding, binding.mainContentLayout, binding.mixProgressLayout.root)
    }
}
