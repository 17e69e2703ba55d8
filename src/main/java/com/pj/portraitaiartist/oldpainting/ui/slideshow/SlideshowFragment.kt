/*
 * Shows a list of decoded bitmaps as a slideshow the user scrubs with a seek bar. The fragment
 * asks SlideshowViewModel to load the images, the observer sizes the seek bar to the list, and
 * each progress change swaps the displayed bitmap. Arguments pick the toolbar title ("menu_item")
 * and the seek bar end icons ("aging_category"). Next forwards the chosen index and style name to
 * the next destination.
 */
package com.pj.portraitaiartist.oldpainting.ui.slideshow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pj.portraitaiartist.oldpainting.MainActivity
import com.pj.portraitaiartist.oldpainting.R
import com.pj.portraitaiartist.oldpainting.databinding.FragmentSlideshowBinding
import com.pj.portraitaiartist.oldpainting.remote.model.AgingCategory
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle
import media.MenuClickTracker

class SlideshowFragment : Fragment() {

    private var _binding: FragmentSlideshowBinding? = null
    private val binding get() = _binding!!
    private val slideshowViewModel by viewModels<SlideshowViewModel>()

    /**
     * Does nothing without an "aging_category" argument, and a name that is not an AgingCategory
     * constant makes valueOf throw. YOUNG_BOY and YOUNG_GIRL keep the icons on their normal sides,
     * and every other category swaps them.
     */
    private fun layoutForAging() {
        arguments?.getString("aging_category")?.let { name ->
            val category = AgingCategory.valueOf(name)
            binding.ivSeekbarLeft.visibility = View.VISIBLE
            binding.ivSeekbarRight.visibility = View.VISIBLE
            when (category) {
                AgingCategory.YOUNG_BOY,
                AgingCategory.YOUNG_GIRL -> {
                    binding.ivSeekbarLeft.setImageResource(R.drawable.seekbar_icon_left)
                    binding.ivSeekbarRight.setImageResource(R.drawable.seekbar_icon_right)
                }
                else -> {
                    binding.ivSeekbarLeft.setImageResource(R.drawable.seekbar_icon_right)
                    binding.ivSeekbarRight.setImageResource(R.drawable.seekbar_icon_left)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSlideshowBinding.inflate(inflater, container, false)
        arguments?.getString("menu_item")?.let {
            // valueOf throws for a name that is not a PortraitStyle constant.
            binding.toolbarTitle.setText(PortraitStyle.valueOf(it).labelRes)
        }

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        layoutForAging()
        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed.
        // max is the last valid index and progress starts in the middle: 7 images give max 6 and
        // progress 3. Setting progress fires onProgressChanged, which draws that bitmap.
        slideshowViewModel.images.observe(viewLifecycleOwner) {
            showLoading(false)
            binding.seekBar.max = it.size - 1
            binding.seekBar.progress = it.size / 2
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Before the images arrive the value is null, so the image view gets a null
                // bitmap.
                binding.ivSlide.setImageBitmap(slideshowViewModel.images.value?.get(progress))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        binding.btnNext.setOnClickListener {
            (activity as? MainActivity)?.showMenuClickInters {
                // Sends the seek bar position as the index into the loaded list, together with the
                // original "menu_item" string.
                findNavController().navigate(
                    R.id.apply_to_logo,
                    bundleOf(
                        "selected_image_index" to binding.seekBar.progress,
                        "menu_item" to arguments?.getString("menu_item")
                    )
                )
            }
        }

        // Runs on every view creation, so the images are decoded again after a configuration
        // change even though the ViewModel still holds the earlier list. The loading layout stays
        // visible until the observer fires.
        context?.let {
            showLoading(true)
            slideshowViewModel.loadImages(it)
        }

        // Runs only on first creation, so the style's free use is not spent again after a
        // configuration change.
        if (savedInstanceState == null) {
            arguments?.getString("menu_item")?.let {
                MenuClickTracker.incrementClickCount(requireContext(), PortraitStyle.valueOf(it))
            }
        }

        return binding.root
    }

    private fun showLoading(show: Boolean) {
        binding.loadingLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
