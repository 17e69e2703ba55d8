/*
 * Lets the user pick one of four aging categories for a gallery image, sends the image through a
 * remote pipeline and, once the result is downloaded, opens the result screen. The pipeline runs
 * in order: signed upload URL, JPEG upload, latent creation, then mix and download. Three pieces
 * of state coordinate it: runningCall holds whichever pipeline request is in flight, mixOnReady
 * marks a Mix press waiting for that pipeline, and the ViewModel's remoteImgId caches an uploaded
 * id. Loading the image starts the upload early, so pressing Mix either waits for it, mixes at
 * once, or restarts the upload.
 */
package com.pj.portraitaiartist.oldpainting.ui.aging

import app.ads.AdEligibility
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
import app.portrait.PortraitApiClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pj.portraitaiartist.oldpainting.R
import com.pj.portraitaiartist.oldpainting.adapter.AgingCategoryAdapter
import com.pj.portraitaiartist.oldpainting.databinding.FragmentAgingBinding
import com.pj.portraitaiartist.oldpainting.remote.model.AgingCategory
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle
import com.pj.portraitaiartist.oldpainting.ui.ProgressFragment
import media.ImageDownloader
import retrofit2.Call
import java.io.File
import java.io.FileOutputStream
import java.util.Date

class AgingFragment : ProgressFragment() {

    private var _binding: FragmentAgingBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; asynchronous callbacks check _binding
     * before touching views, because this getter throws once it is null.
     */
    private val binding get() = _binding!!

    companion object {
        private const val TAG = "CelebrityFragment"

        const val ARG_IMAGE_URI = "image_uri"
        const val ARG_AGING_CATEGORY = "aging_category"
    }

    override var menuItem = PortraitStyle.AGING

    private var selectedCategory: AgingCategory? = null

    private val agingViewModel: AgingViewModel by viewModels()

    private var adapter: AgingCategoryAdapter? = null

    /**
     * Holds the current step of the upload chain, or null when no step is pending; each callback
     * clears it before starting the next step, and btnMixCb reads it to decide whether to wait.
     */
    private var runningCall: Call<*>? = null
    // Start mixing as soon as the latent generation has finished
    private var mixOnReady: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAgingBinding.inflate(inflater, container, false)

        // The menu_item argument must be a PortraitStyle constant name, since valueOf throws for
        // any other string.
        arguments?.let { args ->
            val itemStr = args.getString("menu_item")
            itemStr?.let {
                val item = PortraitStyle.valueOf(it)
                binding.toolbarTitle.setText(item.labelRes)
            }
        }
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        arguments?.getParcelable<Uri>(ARG_IMAGE_URI)?.let { fromGalleryImageUri ->
            Glide.with(this)
                .load(fromGalleryImageUri)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        (resource as? BitmapDrawable)?.bitmap?.let {
                            // A newly shown image replaces any pending upload and any queued mix.
                            runningCall?.cancel()
                            runningCall = null

                            mixOnReady = false
                            // Upload starts before Mix is pressed, but is skipped when the
                            // ViewModel already holds an id, for example one kept across view
                            // recreation.
                            if (agingViewModel.remoteImgId.value == null) {
                                createLatentForImg(it)
                            }
                        }
                        return false // false = Glide handles assignment | true = handled
                    }
                })
                .into(binding.ivFromGallery)
        }

        // Three cases: a chain is running, so the mix is queued; an id with its latent exists, so
        // mixing starts now; otherwise the chain is restarted from the shown bitmap with the mix
        // queued.
        fun btnMixCb() {
            val pos = adapter?.currentSelected ?: -1
            if (pos >= 0) {
                // Indexes with currentSelected again, which is the same value as pos checked
                // above.
                selectedCategory = adapter!!.data[adapter!!.currentSelected]

                showMixProgress(true)
                if (runningCall != null) {
                    // The latent callback in createLatentForImg sees this flag and calls
                    // mixOperation when the latent is ready.
                    mixOnReady = true
                } else if (agingViewModel.remoteImgId.value != null) {
                    mixOperation(agingViewModel.remoteImgId.value!!, selectedCategory!!)
                } else {
                    val drawable = binding.ivFromGallery.drawable
                    (drawable as? BitmapDrawable)?.bitmap?.let { bmp ->
                        mixOnReady = true
                        createLatentForImg(bmp)
                    }
                }
            } else {
                Toast.makeText(context, R.string.please_select_an_option, Toast.LENGTH_LONG).show()
            }
        }

        binding.btnMix.setOnClickListener { btnMixCb() }
        // Stays hidden until loadAgingCategories has attached the adapter.
        binding.btnMix.visibility = View.INVISIBLE

        loadAgingCategories()

        return binding.root
    }

    /**
     * Each request's Call is stored in runningCall and cleared in its callback, so at most one
     * step of this chain is tracked at a time.
     */
    private fun createLatentForImg(bmp: Bitmap) {
        Log.d(TAG, "Latent generation started at ${Date()}")
        if (mixOnReady) showMixProgress(true)
        runningCall = PortraitApiClient.requestSignedUploadUrl { data ->
            runningCall = null
            if (data != null) {
                context?.let { ctx ->
                    val file = File(ctx.filesDir, "tmp_image.jpg").also {
                        FileOutputStream(it).use { stream ->
                            bmp.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                        }
                    }
                    runningCall = PortraitApiClient.uploadImage(file, data) { uploadOK ->
                        runningCall = null
                        if (uploadOK) {
                            // Set before the latent exists; a Mix pressed meanwhile still sees
                            // runningCall non-null and waits rather than mixing this id early.
                            agingViewModel.setRemoteImgId(data.id)
                            Log.d(TAG, "remoteImgId: ${data.id}")

                            runningCall = PortraitApiClient.createLatentSpace(data.id) { latentOK ->
                                runningCall = null
                                // An id without its latent cannot be mixed, so the next Mix uploads again.
                                if (!latentOK) agingViewModel.setRemoteImgId(null)
                                // The view may have been destroyed while the latent was being
                                // built; the id reset above still applies.
                                if (_binding != null) {
                                    Log.d(TAG, "Latent generation ended at ${Date()}")
                                    if (latentOK) {
                                        if (mixOnReady) {
                                            mixOnReady = false
                                            // selectedCategory is non-null here because mixOnReady
                                            // is only set true by btnMixCb after it assigns the
                                            // category.
                                            mixOperation(data.id, selectedCategory!!)
                                        }
                                    } else {
                                        showMixProgress(false)
                                        Log.e(TAG, "Latent generation failed")
                                        Toast.makeText(ctx, R.string.generation_error, Toast.LENGTH_LONG).show()
                                    }
                                }
                            }

                        } else if (! AdEligibility.isFinishing(this)) {
                            showMixProgress(false)
                            Toast.makeText(ctx, "Error uploading file", Toast.LENGTH_LONG).show()
                        }
                    }
                }

            } else if (! AdEligibility.isFinishing(this)) {
                showMixProgress(false)
                Toast.makeText(context, "Error fetching upload parameters", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Asks the server to mix the id with the category, downloads the result through
     * ImageDownloader, then navigates with menu_item and the category name. This request is not
     * stored in runningCall.
     */
    private fun mixOperation(id: String, category: AgingCategory) {
        showMixProgress(true)
        PortraitApiClient.mixRandom(id, category) { data ->
            if (_binding != null) {
                if (data != null) {
                    context?.let { ctx ->
                        ImageDownloader.download(ctx, data.downloadUrl) { downloadOK ->
                            if (downloadOK && ! AdEligibility.isFinishing(this)) {
                                findNavController().navigate(
                                    R.id.action_agingFragment_to_resultFragment,
                                    bundleOf("menu_item" to arguments?.getString("menu_item"),
                                        ARG_AGING_CATEGORY to selectedCategory?.name)
                                )
                            } else if (! AdEligibility.isFinishing(this)) {
                                showMixProgress(false)
                                Toast.makeText(ctx, R.string.generation_error, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                } else {
                    showMixProgress(false)
                    Log.e(TAG, "Error mixing")
                    Toast.makeText(context, R.string.generation_error, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Toggles between the main content and the mix progress layout via the ProgressFragment
     * helper.
     */
    private fun showMixProgress(show: Boolean) {
        showOperationProgress(show, _binding, binding.mainContentLayout,
            binding.mixProgressLayout.root)
    }

    /**
     * The category list is fixed to these four; AgingCategoryAdapter keeps the user's choice in
     * currentSelected.
     */
    private fun loadAgingCategories() {
        val itemList = listOf(
            AgingCategory.YOUNG_GIRL, AgingCategory.OLD_WOMAN,
            AgingCategory.YOUNG_BOY, AgingCategory.OLD_MAN)
        adapter = AgingCategoryAdapter(itemList)
        binding.rvDestinations.setHasFixedSize(true)
        binding.rvDestinations.adapter = adapter
        binding.btnMix.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so later callbacks see null and skip view updates.
        _binding = null
    }
}
