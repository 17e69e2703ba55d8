/*
 * Lets the user combine a mother photo and a father photo with a chosen baby gender into one
 * remote mix, then download the result and move on to the next screen. Each parent photo arrives
 * as a Uri argument and is shown with Glide. Once its bitmap is ready, it goes through three
 * chained remote steps: a signed upload URL, the JPEG upload, and latent creation, which store
 * that parent's remote id in the view model. runningCalls holds the pending call for each parent.
 * mixOnReady records that Mix was pressed while work was still pending, so a later latent callback
 * starts the mix itself.
 */
package com.pj.portraitaiartist.oldpainting.ui.futurebaby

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
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pj.portraitaiartist.oldpainting.R
import com.pj.portraitaiartist.oldpainting.adapter.AgingCategoryAdapter
import com.pj.portraitaiartist.oldpainting.databinding.FragmentFutureBabyBinding
import com.pj.portraitaiartist.oldpainting.remote.model.AgingCategory
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle
import com.pj.portraitaiartist.oldpainting.ui.ProgressFragment
import app.portrait.PortraitApiClient
import app.ads.AdEligibility
import media.ImageDownloader
import retrofit2.Call
import java.io.File
import java.io.FileOutputStream
import java.util.Date

class FutureBabyFragment : ProgressFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws outside that window, which
     * is why the remote callbacks test _binding or isFinishing before touching views.
     */
    private var _binding: FragmentFutureBabyBinding? = null
    private val binding get() = _binding!!
    /**
     * Created in loadBabyGenders; its currentSelected index picks the gender when Mix is pressed,
     * with a negative value meaning nothing is chosen yet.
     */
    private var adapter: AgingCategoryAdapter? = null
    private val futureBabyViewModel: FutureBabyViewModel by viewModels()

    /**
     * Runs the three remote steps for one parent. Each step puts the call now pending into
     * runningCalls under this role, and the step's callback removes it, so an entry means this
     * parent still has work in flight. On success, if a mix is waiting and both ids exist, the mix
     * starts here.
     */
    private fun createLatentForImg(bmp: Bitmap, mixRole: ParentRole) {
        Log.d(TAG, "Latent generation started at ${Date()}")
        // Progress is shown only when a mix was already requested; the load that follows an image
        // appearing runs without it.
        if (mixOnReady)
            showMixProgress(true)
        val signedUrlCall = PortraitApiClient.requestSignedUploadUrl { signedUrl ->
            runningCalls.remove(mixRole)
            if (AdEligibility.isFinishing(this)) return@requestSignedUploadUrl
            if (signedUrl == null) {
                showMixProgress(false)
                Toast.makeText(
                    context, "Error fetching upload parameters",
                    Toast.LENGTH_LONG
                ).show()
                return@requestSignedUploadUrl
            }

            val ctx = context ?: return@requestSignedUploadUrl
            // The name depends on the role, so the mother and father uploads never share a temp
            // file; a repeat for the same role overwrites it.
            val file = File(ctx.filesDir, "tmp_${mixRole.name}_img.jpg")

            // Compresses at JPEG quality 90; use closes the stream even if compress throws.
            FileOutputStream(file).use { fos ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            }

            val uploadCall =
                PortraitApiClient.uploadImage(file, signedUrl) { uploadSuccessful ->
                    if (AdEligibility.isFinishing(this)) return@uploadImage
                    runningCalls.remove(mixRole)
                    if (!uploadSuccessful) {
                        showMixProgress(false)
                        Toast.makeText(
                            ctx, "Error uploading file",
                            Toast.LENGTH_LONG
                        ).show()
                        return@uploadImage
                    }
                    // The id returned with the signed URL is the one later passed to
                    // createLatentSpace and to the mix.
                    if (mixRole == ParentRole.MOTHER)
                        futureBabyViewModel.setRemoteMotherImgId(signedUrl.id)
                    else
                        futureBabyViewModel.setRemoteFatherImgId(signedUrl.id)

                    val latentCall =
                        PortraitApiClient.createLatentSpace(signedUrl.id) { latentSuccessful ->
                            runningCalls.remove(mixRole)
                            // An id without its latent cannot be mixed, so the next mix uploads
                            // this parent again.
                            if (!latentSuccessful) {
                                if (mixRole == ParentRole.MOTHER) futureBabyViewModel.setRemoteMotherImgId(null)
                                else futureBabyViewModel.setRemoteFatherImgId(null)
                            }
                            // The binding is checked here instead of isFinishing because
                            // showMixProgress below reads binding.
                            if (_binding == null) return@createLatentSpace
                            Log.d(TAG, "Latent generation ended at ${Date()}")
                            if (!latentSuccessful) {
                                showMixProgress(false)
                                Log.e(TAG, "Latent generation failed")
                                Toast.makeText(ctx, R.string.default_error, Toast.LENGTH_LONG).show()
                                return@createLatentSpace
                            }
                            // Read fresh from the view model because the other parent may have
                            // finished earlier, or may still be running.
                            val motherId = futureBabyViewModel.remoteMotherImgId.value
                            val fatherId = futureBabyViewModel.remoteFatherImgId.value
                            if (mixOnReady && motherId != null && fatherId != null) {
                                // Cleared before mixing so a later callback from the other parent
                                // cannot start a second mix. selectedGender is non-null here
                                // because only the Mix click sets mixOnReady to true, after
                                // assigning the gender.
                                mixOnReady = false
                                mixOperation(motherId, fatherId, selectedGender!!)
                            }
                        }
                    runningCalls[mixRole] = latentCall
                }
            runningCalls[mixRole] = uploadCall
        }
        runningCalls[mixRole] = signedUrlCall
    }

    /**
     * The list order fixes the indexes: 0 is the girl and 1 is the boy. Showing btnMix here undoes
     * the INVISIBLE set just before this call in onCreateView.
     */
    private fun loadBabyGenders() {
        val list = listOf(AgingCategory.BABY_GIRL, AgingCategory.BABY_BOY)
        adapter = AgingCategoryAdapter(list)
        binding.rvDestinations.setHasFixedSize(true)
        binding.rvDestinations.adapter = adapter
        binding.btnMix.visibility = View.VISIBLE
    }

    /**
     * Asks the server to mix the two ids. A null result is reported as an error. Otherwise the
     * result's downloadUrl is fetched, and on success the fragment navigates to input_fragment,
     * passing its own menu_item argument along. Progress is left showing on that path because the
     * screen is left.
     */
    private fun mixOperation(
        motherId: String,
        fatherId: String,
        gender: AgingCategory
    ) {
        showMixProgress(true)
        PortraitApiClient.mixTwoSources(motherId, fatherId, gender) { result ->
            if (_binding == null) return@mixTwoSources
            if (result == null) {
                showMixProgress(false)
                Log.e(TAG, "Error mixing")
                Toast.makeText(context, R.string.default_error, Toast.LENGTH_LONG).show()
                return@mixTwoSources
            }
            // This local context shadows the fragment property, and the Toast in the download
            // callback uses it.
            val context = this@FutureBabyFragment.context ?: return@mixTwoSources
            ImageDownloader.download(context, result.downloadUrl) { success ->
                if (success && !AdEligibility.isFinishing(this)) {
                    val bundle = bundleOf(
                        "menu_item" to arguments?.getString(
                            "menu_item"
                        )
                    )
                    findNavController().navigate(R.id.input_fragment, bundle)
                } else if (!AdEligibility.isFinishing(this)) {
                    showMixProgress(false)
                    Toast.makeText(context, R.string.default_error, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Hands the nullable binding and the two layouts to the ProgressFragment helper; since binding
     * is read here, callers need a live view.
     */
    private fun showMixProgress(show: Boolean) {
        showOperationProgress(
            show, _binding, binding.mainContentLayout,
            binding.mixProgressLayout.root
        )
    }

    /**
     * True only from a Mix click that had to wait until a latent callback consumes it. It is reset
     * when a parent image loads again or when a parent bitmap is missing.
     */
    private var mixOnReady = false
    private var selectedGender: AgingCategory? = null
    /**
     * Holds at most one pending call per parent; Mix waits while either entry is present.
     */
    private val runningCalls = mutableMapOf<ParentRole, Call<*>>()

    enum class ParentRole {
        MOTHER,
        FATHER
    }

    override var menuItem: PortraitStyle = PortraitStyle.FUTURE_BABY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFutureBabyBinding.inflate(inflater, container, false)
        binding.toolbarTitle.setText(R.string.title_future_baby)
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }

        // The listener returns false in both cases, so Glide still puts the drawable into ivMother
        // itself.
        arguments?.getParcelable<Uri>(ARG_MOTHER_URI)?.let {
            Glide.with(this)
                .load(it)
                .listener(object : RequestListener<Drawable?> {
                    override fun onResourceReady(
                        drawable: Drawable,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A drawable that is not a BitmapDrawable gives no bitmap, and then
                        // nothing is uploaded for this parent.
                        val bmp = (drawable as? BitmapDrawable)?.bitmap ?: return false
                        // A new load cancels whatever call this parent still had pending and drops
                        // any waiting mix, so the remote steps restart from this image.
                        runningCalls[ParentRole.MOTHER]?.cancel()
                        runningCalls.remove(ParentRole.MOTHER)
                        mixOnReady = false
                        // The view model outlives the view, so after the view is recreated a
                        // stored id is reused rather than uploaded again.
                        if (futureBabyViewModel.remoteMotherImgId.value == null)
                            createLatentForImg(bmp, ParentRole.MOTHER)
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ) = false
                }).into(binding.ivMother)
        }
        // Same flow as the mother block, keyed by FATHER and shown in ivFather.
        arguments?.getParcelable<Uri>(ARG_FATHER_URI)?.let {
            Glide.with(this)
                .load(it)
                .listener(object : RequestListener<Drawable?> {
                    override fun onResourceReady(
                        drawable: Drawable,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        val bmp = (drawable as? BitmapDrawable)?.bitmap ?: return false
                        runningCalls[ParentRole.FATHER]?.cancel()
                        runningCalls.remove(ParentRole.FATHER)
                        mixOnReady = false
                        if (futureBabyViewModel.remoteFatherImgId.value == null)
                            createLatentForImg(bmp, ParentRole.FATHER)
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ) = false
                }).into(binding.ivFather)
        }

        binding.btnMix.setOnClickListener {
            val currentAdapter = adapter
            // Without an adapter or a chosen gender, no progress is shown and nothing starts.
            if (currentAdapter == null || currentAdapter.currentSelected < 0) {
                Toast.makeText(context, R.string.gender_not_selected, Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            selectedGender =
                currentAdapter.data[currentAdapter.currentSelected]
            // Progress is shown up front; each branch below either keeps it while a mix runs or
            // waits, or withdraws it.
            showMixProgress(true)
            // Uploads still running: mix once they finish
            if (runningCalls[ParentRole.MOTHER] != null || runningCalls[ParentRole.FATHER] != null) {
                mixOnReady = true
                return@setOnClickListener
            }
            // If both ids are already stored, the mix starts at once, with no upload.
            val motherId = futureBabyViewModel.remoteMotherImgId.value
            val fatherId = futureBabyViewModel.remoteFatherImgId.value
            if (motherId != null && fatherId != null) {
                mixOperation(motherId, fatherId, selectedGender!!)
                return@setOnClickListener
            }
            // Starts uploads only for parents that have no id yet, using the bitmap currently
            // shown. For example, if the mother id is stored and the father id is null, only the
            // father upload runs, and its latent callback then finds both ids and mixes.
            mixOnReady = true
            if (futureBabyViewModel.remoteMotherImgId.value == null) {
                val motherBmp = (binding.ivMother.drawable as? BitmapDrawable)?.bitmap
                if (motherBmp != null) createLatentForImg(motherBmp, ParentRole.MOTHER) else mixOnReady = false
            }
            if (futureBabyViewModel.remoteFatherImgId.value == null) {
                val fatherBmp = (binding.ivFather.drawable as? BitmapDrawable)?.bitmap
                if (fatherBmp != null) createLatentForImg(fatherBmp, ParentRole.FATHER) else mixOnReady = false
            }
            // Without a parent's bitmap the mix cannot start, so the progress shown above is
            // withdrawn; an upload already started goes on without it.
            if (!mixOnReady) showMixProgress(false)
        }
        // Hidden during setup; loadBabyGenders, called next, makes it visible again.
        binding.btnMix.visibility = View.INVISIBLE
        loadBabyGenders()

        return binding.root
    }

    /**
     * After this, callbacks still arriving see a null _binding and return before using views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Argument keys under which the caller passes each parent's image as a Parcelable Uri.
         */
        const val ARG_MOTHER_URI = "mother_uri"
        const val ARG_FATHER_URI = "father_uri"

        private const val TAG = "FutureBabyFragment"
    }
}
