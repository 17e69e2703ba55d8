/*
 * Lets the user pick one photo for a single-image style and forwards it to the screen that style
 * uses next. onCreateView turns the menu_item argument into menuItem and adjusts the title, the
 * spec image and the arrow views. The picker callback hands the URI to dispatchPhoto, which
 * chooses the destination from menuItem. Nothing is stored here, so each pick navigates straight
 * away.
 */
package com.pj.portraitaiartist.oldpainting.ui.photoselect

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.github.bravinia.builder.ImagePicker
import com.pj.portraitaiartist.oldpainting.R
import com.pj.portraitaiartist.oldpainting.databinding.FragmentSinglePhotoBinding
import com.pj.portraitaiartist.oldpainting.ui.PremiumCheckedFragment
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle
import app.ads.AdEligibility

class SinglePhotoFragment : PremiumCheckedFragment() {
    private var _binding: FragmentSinglePhotoBinding? = null
    private val binding get() = _binding!!
    /**
     * Stays OLD_PAINTING when no menu_item argument is given. In that case the title and spec
     * image keep whatever the layout declares.
     */
    override var menuItem: PortraitStyle = PortraitStyle.OLD_PAINTING

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSinglePhotoBinding.inflate(inflater, container, false)
        arguments?.getString("menu_item")?.also {
            // valueOf needs the exact constant name, e.g. "AGING", and throws
            // IllegalArgumentException for any other string.
            menuItem = PortraitStyle.valueOf(it)
            binding.toolbarTitle.setText(menuItem.labelRes)
            // Styles not listed here, such as FUTURE_BABY, leave the spec image and arrows as the
            // layout declares them.
            when (menuItem) {
                PortraitStyle.CELEB_ME -> binding.ivMenuSpec.setImageResource(R.drawable.ic_menu_spec_celebrity)
                PortraitStyle.AGING -> {
                    binding.ivMenuSpec.setImageResource(R.drawable.ic_menu_spec_aging)
                    // Only AGING swaps the curly arrow for the double arrow.
                    binding.ivCurlyArrow.visibility = View.GONE
                    binding.ivDoubleArrow.visibility = View.VISIBLE
                }

                PortraitStyle.OLD_PAINTING -> binding.ivMenuSpec.setImageResource(R.drawable.ic_menu_spec_old)
                PortraitStyle.PAINTING -> binding.ivMenuSpec.setImageResource(R.drawable.ic_menu_spec_painting)
                PortraitStyle.STYLISH -> binding.ivMenuSpec.setImageResource(R.drawable.ic_menu_spec_stylish)
                else -> {}
            }
        }
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.ivAddPhoto.setOnClickListener {
            context?.let { context ->
                ImagePicker.with(context).builder().start { uri ->
                    dispatchPhoto(uri)
                }
            }
        }

        return binding.root
    }

    private fun dispatchPhoto(uri: Uri) {
        // Returns without navigating when AdEligibility.isFinishing reports true, so the picked
        // photo is dropped.
        if (AdEligibility.isFinishing(this@SinglePhotoFragment)) return

        // For example, menu_item "AGING" leads to agingSpecFragment, while "CELEB_ME" or no
        // argument (menuItem stays OLD_PAINTING) leads to styleSelectFragment.
        val resultNav = when (menuItem) {
            PortraitStyle.AGING -> R.id.agingSpecFragment
            // STYLISH goes to the stylish screen (destination id celebrityFragment); CELEB_ME and the
            // rest go to style selection.
            PortraitStyle.STYLISH -> R.id.celebrityFragment
            else -> R.id.styleSelectFragment
        }
        // Forwards the original menu_item string rather than menuItem. The next screen therefore
        // gets null when this one had no argument, even though OLD_PAINTING was used for routing.
        findNavController().navigate(
            resultNav,
            bundleOf(
                "menu_item" to arguments?.getString("menu_item"),
                "image_uri" to uri
            )
        )

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the getter cannot reach the destroyed view while the fragment sits
        // on the back stack.
        _binding = null
    }
}
