/*
 * Collects a mother photo and a father photo for the FUTURE_BABY style, then moves on to
 * futureBabySpecFragment once both are chosen. Each picker result is stored in
 * ParentsPhotoViewModel. Its LiveData drives the Glide previews, and checkActionComplete reads
 * both values to decide whether to navigate. The view binding exists only between onCreateView and
 * onDestroyView. onResume sends the user home when hasFreeUsesLeft reports false.
 */
package com.pj.portraitaiartist.oldpainting.ui.photoselect

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.github.bravinia.builder.ImagePicker
import com.pj.portraitaiartist.oldpainting.R
import com.pj.portraitaiartist.oldpainting.databinding.FragmentParentsPhotoBinding
import com.pj.portraitaiartist.oldpainting.ui.PremiumCheckedFragment
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle
import app.ads.AdEligibility
import media.MenuClickTracker

class ParentsPhotoFragment : PremiumCheckedFragment() {
    private var _binding: FragmentParentsPhotoBinding? = null
    /**
     * Gives non-null access to the binding. Reading it before onCreateView or after onDestroyView
     * throws NullPointerException, so only code tied to the view lifecycle may use it.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the fragment rather than its view, so chosen URIs survive view recreation and
     * returning from the next screen. Picking one parent again then navigates at once with the
     * other URI that was kept.
     */
    private val parentsPhotoViewModel: ParentsPhotoViewModel by viewModels()
    override var menuItem: PortraitStyle = PortraitStyle.FUTURE_BABY

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentParentsPhotoBinding.inflate(inflater, container, false)
        // The title always comes from FUTURE_BABY, whatever menu_item argument is later forwarded.
        binding.toolbarTitle.setText(PortraitStyle.FUTURE_BABY.labelRes)
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }

        // Initial setup of observers
        parentsPhotoViewModel.motherUri.observe(viewLifecycleOwner) { uri ->
            Glide.with(this).load(uri).into(binding.ivMother)
        }
        // Observers use viewLifecycleOwner, so they stop before onDestroyView clears the binding
        // they write into. LiveData also replays the kept URI to a newly created view.
        parentsPhotoViewModel.fatherUri.observe(viewLifecycleOwner) { uri ->
            Glide.with(this).load(uri).into(binding.ivFather)
        }

        binding.motherLayout.setOnClickListener {
            context?.let { ctx ->
                ImagePicker.with(ctx)
                    .builder()
                    .start { uri: Uri ->
                        parentsPhotoViewModel.setMotherUri(uri)
                        // setMotherUri uses setValue, so the new URI is already readable when
                        // checkActionComplete runs right after it.
                        checkActionComplete()
                    }
            }
        }
        binding.fatherLayout.setOnClickListener {
            context?.let { ctx ->
                ImagePicker.with(ctx)
                    .builder()
                    .start { uri: Uri ->
                        parentsPhotoViewModel.setFatherUri(uri)
                        checkActionComplete()
                    }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy so the fragment does not hold it
        // while on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so if the style becomes unavailable while away, returning here
        // pops back home.
        if (!MenuClickTracker.hasFreeUsesLeft(requireContext(), PortraitStyle.FUTURE_BABY)) {
            findNavController().popBackStack(R.id.nav_home, false)
        }
    }

    /**
     * Navigates only when both URIs are set. Picking the mother first does nothing; picking the
     * father afterwards passes both URIs plus the incoming menu_item string (null if absent) to
     * futureBabySpecFragment. Returns early, without navigating, when AdEligibility.isFinishing
     * reports true.
     */
    private fun checkActionComplete() {
        if (AdEligibility.isFinishing(this@ParentsPhotoFragment)) return

        // navigate when we have enough photo
        parentsPhotoViewModel.motherUri.value?.let { motherUri ->
            parentsPhotoViewModel.fatherUri.value?.let { fatherUri ->
                findNavController().navigate(
                    R.id.futureBabySpecFragment,
                    bundleOf(
                        "menu_item" to arguments?.getString("menu_item"),
                        "mother_uri" to motherUri,
                        "father_uri" to fatherUri
                    )
                )
            }
        }
    }
}
