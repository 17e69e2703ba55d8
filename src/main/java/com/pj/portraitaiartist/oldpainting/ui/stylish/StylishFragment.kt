/*
 * Turns a gallery image into a stylish portrait through a chain of server callbacks. Glide decodes
 * the image passed under ARG_IMAGE_URI. The bitmap is then written as a JPEG and uploaded to a
 * signed URL, the server builds a latent space for the uploaded id, a stylish mix is requested for
 * that id, and the result is downloaded before navigating to the ad destination. The uploaded id
 * is kept in StylishViewModel, so later taps on the mix button skip the upload and go straight to
 * mixing. Each failure branch hides the mix progress again and reports the error in a toast,
 * unless the view is gone or AdEligibility reports the fragment as finishing.
 */
package com.pj.portraitaiartist.oldpainting.ui.stylish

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
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pj.portraitaiartist.oldpainting.R
import com.pj.portraitaiartist.oldpainting.databinding.FragmentStylishBinding
import com.pj.portraitaiartist.oldpainting.remote.model.MixResult
import com.pj.portraitaiartist.oldpainting.remote.model.SignedUrl
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle
import com.pj.portraitaiartist.oldpainting.ui.ProgressFragment
import app.ads.AdEligibility
import app.portrait.PortraitApiClient
import media.ImageDownloader as Downloader
import java.io.File
import java.io.FileOutputStream
import java.util.Date

class StylishFragment : ProgressFragment() {

    /**
     * Set to null in onDestroyView; the server callbacks compare it with null to tell whether the
     * view still exists before touching it.
     */
    private var _binding: FragmentStylishBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override var menuItem: PortraitStyle = PortraitStyle.STYLISH

    /**
     * Scoped with viewModels(), so the cached remote id outlives onDestroyView and configuration
     * changes for as long as this fragment does.
     */
    private val stylishViewModel: StylishViewModel by viewModels()

    /**
     * Runs the upload half of the pipeline: signed URL, JPEG write, upload, then latent creation.
     * mixOperation is reached only when every one of these steps succeeds.
     */
    private fun createLatentForImg(bmp: Bitmap) {
        Log.d(
            TAG,
            "Latent generation started at ${Date()}"
        )
        // Shown here too because the Glide path calls this method directly without showing
        // progress first.
        showMixProgress(true)

        PortraitApiClient.requestSignedUploadUrl { parameters: SignedUrl? ->
            if (AdEligibility.isFinishing(this)) {
                return@requestSignedUploadUrl
            }
            if (parameters == null) {
                // error fetching upload parameters
                showMixProgress(false)
                Toast.makeText(context, "Error fetching upload parameters", Toast.LENGTH_LONG).show()
                return@requestSignedUploadUrl
            }
            context?.let { ctx ->
                val file = File(ctx.filesDir, "tmp_image.jpg")
                // use closes the stream before uploadImage is called, so the file is fully written
                // when it is read. The JPEG quality is 90 out of 100.
                FileOutputStream(file).use { out ->
                    bmp.compress(
                            Bitmap.CompressFormat.JPEG,
                            90,
                            out
                    )
                }

                PortraitApiClient.uploadImage(file, parameters) { uploadSuccess ->
                    if (!uploadSuccess) {
                        if (AdEligibility.isFinishing(this)) {
                            return@uploadImage
                        }
                        showMixProgress(false)
                        Toast.makeText(ctx, "Error uploading file", Toast.LENGTH_LONG).show()
                        return@uploadImage
                    }
                    // Stored before latent creation so the mix button can reuse the id; it is
                    // cleared again just below if the latent fails.
                    stylishViewModel.setRemoteImgId(parameters.id)
                    Log.d(
                        TAG,
                        "remoteImgId: ${parameters.id}"
                    )

                    PortraitApiClient
                        .createLatentSpace(parameters.id) { status: Boolean ->
                            // An id without its latent cannot be mixed, so the next tap uploads again.
                            if (!status) stylishViewModel.setRemoteImgId(null)
                            // After the view is destroyed, the id bookkeeping above still runs but
                            // no UI is touched.
                            if(_binding == null){
                                return@createLatentSpace
                            }
                            Log.d(
                                TAG,
                                "Latent generation ended at ${Date()}"
                            )
                            if (!status) {
                                showMixProgress(false)
                                Log.e(
                                    TAG,
                                    "Latent generation failed"
                                )
                                Toast.makeText(
                                    ctx,
                                    R.string.server_error_desc,
                                    Toast.LENGTH_LONG
                                ).show()
                                return@createLatentSpace
                            }
                            // mixOperation shows the progress again, which changes nothing since
                            // it is already visible.
                            mixOperation(parameters.id)
                        }
                }

            }
        }
    }

    /**
     * Asks the server to mix an already-uploaded id, downloads the result and moves on to the ad
     * screen. It is entered both from the upload chain and straight from the mix button when an id
     * is cached.
     */
    private fun mixOperation(id: String) {
        showMixProgress(true)
        PortraitApiClient.mixStylish(id) { result: MixResult? ->
            if(_binding == null) return@mixStylish
            if (result == null) {
                showMixProgress(false)
                Log.e(TAG, "Error mixing")
                Toast.makeText(
                    context,
                    R.string.server_error_desc,
                    Toast.LENGTH_LONG
                ).show()
                return@mixStylish
            }
            context?.let {
                Downloader.download(
                    it,
                    result.downloadUrl
                ) { downloadSuccess: Boolean ->
                    if (!downloadSuccess) {
                        if (!AdEligibility.isFinishing(this)) {
                            showMixProgress(false)
                            Toast.makeText(it, R.string.server_error_desc, Toast.LENGTH_LONG).show()
                        }
                        return@download
                    }

                    if (AdEligibility.isFinishing(this)) {
                        return@download
                    }
                    // The incoming menu_item argument is forwarded unchanged, so it stays null if
                    // this fragment was opened without it.
                    findNavController().navigate(
                        R.id.action_stylish_ad,
                        bundleOf(
                            "menu_item" to arguments?.getString("menu_item")
                        )
                    )
                }
            }

        }
    }

    /**
     * Requires a live view, since binding throws once _binding is null. That is why the callbacks
     * check _binding or isFinishing before calling this.
     */
    private fun showMixProgress(show: Boolean) {
        val binding = binding
        val mainContent = binding.mainContentLayout
        val progressLayout = binding.mixProgressLayout.root
        showOperationProgress(
            show,
            _binding,
            mainContent,
            progressLayout
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentStylishBinding.inflate(inflater, container, false)

        val binding = _binding!!

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Progress appears at once. With a cached id the button mixes directly; otherwise it
        // uploads the bitmap currently shown.
        binding.btnMix.setOnClickListener {
            showMixProgress(true)

            val remoteId = stylishViewModel.remoteImgId.value

            if (remoteId != null) {
                mixOperation(remoteId)
            } else {
                // Before Glide delivers the gallery image there is nothing to upload, so the
                // progress shown above is withdrawn.
                val bitmap = (binding.ivFromGallery.drawable as? BitmapDrawable)?.bitmap
                if (bitmap != null) createLatentForImg(bitmap) else showMixProgress(false)
            }

        }

        // Without a Uri under ARG_IMAGE_URI no image is loaded, and the mix button then only shows
        // and hides the progress.
        arguments?.getParcelable<Uri>(ARG_IMAGE_URI)?.let { uri ->
            Glide.with(this)
                .asBitmap()
                .load(uri)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        this@StylishFragment.binding.ivFromGallery.setImageBitmap(bitmap)

                        // make request if no id was loaded already
                        val remoteId = stylishViewModel.remoteImgId.value
                        // When the view is recreated with an id already cached, the screen
                        // navigates back instead of uploading the same image again.
                        if (remoteId == null) {
                            createLatentForImg(bitmap)
                        } else {
                            findNavController().navigateUp()
                        }

                    }
                    // Left empty; the ImageView keeps whatever bitmap it was given.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so that pending server callbacks see null and leave the UI alone.
        _binding = null
    }

    companion object {
        private const val TAG = "StylishFragment"
        /**
         * Key under which the caller passes the gallery image Uri as a Parcelable.
         */
        const val ARG_IMAGE_URI = "image_uri"
    }
}
