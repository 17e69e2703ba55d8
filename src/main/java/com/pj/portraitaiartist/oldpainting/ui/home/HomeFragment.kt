/*
 * Shows the home menu, where every style entry passes one gate. If premium is granted, the entry's
 * action runs at once. With free uses left, it goes through the activity's showMenuClickInters.
 * Otherwise it goes to the subscription screen, carrying the same action. Actions navigate to the
 * photo picker or the future baby screen with the style name as menu_item. Each resume queries the
 * premium state, then updates the premium icon and each entry's action image.
 */
package com.pj.portraitaiartist.oldpainting.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.github.cyrilix.RateDialogLauncher
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.pj.portraitaiartist.oldpainting.MainActivity
import com.pj.portraitaiartist.oldpainting.R
import com.pj.portraitaiartist.oldpainting.SubscriptionActivity
import com.pj.portraitaiartist.oldpainting.databinding.FragmentHomeBinding
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle
import app.ads.AdEligibility
import media.MenuClickTracker
import helper.UiHelper

class HomeFragment : Fragment() {



    companion object {
        private const val KEY_RATED_AFTER_CREATE = "rated_after_create"
    }

    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if it is read outside that
     * window.
     */
    private val binding get() = _binding!!

    /**
     * Starts false, so until the first premium query answers, taps take the free-use or
     * subscription path.
     */
    private var premiumGranted: Boolean = false
    private var ratedAfterCreate: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        // Each entry routes its navigation through menuClickAction, which decides whether the
        // lambda runs here or is handed on.
        binding.menuItemOldPainting.setOnClickListener {
            menuClickAction(PortraitStyle.OLD_PAINTING) {
                navigateToSinglePhotoPicker(PortraitStyle.OLD_PAINTING)
            }
        }
        binding.menuItemFutureBaby.setOnClickListener {
            menuClickAction(PortraitStyle.FUTURE_BABY) {
                // Skips navigation once the controller has left home, as after a quick double tap;
                // this action is defined from nav_home, and navigating with it from elsewhere
                // would throw.
                if (findNavController().currentDestination?.id == R.id.nav_home) {
                    val args = bundleOf(
                        "menu_item" to PortraitStyle.FUTURE_BABY.name
                    )
                    findNavController().navigate(R.id.action_menu_home_to_fragment_future_baby, args)
                }
            }
        }
        binding.menuItemCelebrity.setOnClickListener {
            menuClickAction(PortraitStyle.CELEB_ME) {
                navigateToSinglePhotoPicker(PortraitStyle.CELEB_ME)
            }
        }
        binding.menuItemAging.setOnClickListener {
            menuClickAction(PortraitStyle.AGING) {
                navigateToSinglePhotoPicker(PortraitStyle.AGING)
            }
        }
        binding.menuItemStylish.setOnClickListener {
            menuClickAction(PortraitStyle.STYLISH) {
                navigateToSinglePhotoPicker(PortraitStyle.STYLISH)
            }
        }
        binding.menuItemPainting.setOnClickListener {
            menuClickAction(PortraitStyle.PAINTING) {
                navigateToSinglePhotoPicker(PortraitStyle.PAINTING)
            }
        }

        binding.menuSettings.setOnClickListener {
            findNavController().navigate(R.id.action_menu_home_to_fragment_setting)
        }
        // Restoring the flag keeps the rate dialog from launching again after recreation, such as
        // rotation; a view rebuilt on return from another screen keeps the fragment's own flag.
        ratedAfterCreate = savedInstanceState?.getBoolean(KEY_RATED_AFTER_CREATE) ?: ratedAfterCreate

        binding.ivPremium.setOnClickListener {
            startActivity(SubscriptionActivity.createIntent(requireContext()))
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, since the fragment can outlive its view on the back stack.
        _binding = null
    }



    override fun onResume() {
        super.onResume()

        // Tracks the rate event once per fragment; later resumes, such as returning from a picker,
        // skip it.
        if (!ratedAfterCreate) {
            RateDialogLauncher
                .create(this) { _, _, _ -> }
                .trackEvent("home_fragment_display", 5, 2)
            ratedAfterCreate = true
        }

        // 2131820803 is a string resource
        UiHelper.queryPremium(requireContext(), 2131820803) { granted ->
            if (AdEligibility.isFinishing(this)) return@queryPremium
            // Stored so later taps and getActionDrawable use the latest answer.
            premiumGranted = granted
            if (granted) {
                binding.ivPremium.visibility = View.GONE
            } else {
                binding.ivPremium.visibility = View.VISIBLE
            }
            // Refreshed only after premiumGranted is set, because getActionDrawable reads it; with
            // granted true every entry shows the ready image whatever its free uses.
            binding.menuItemOldPainting.setActionImage(getActionDrawable(PortraitStyle.OLD_PAINTING))
            binding.menuItemFutureBaby.setActionImage(getActionDrawable(PortraitStyle.FUTURE_BABY))
            binding.menuItemCelebrity.setActionImage(getActionDrawable(PortraitStyle.CELEB_ME))
            binding.menuItemAging.setActionImage(getActionDrawable(PortraitStyle.AGING))
            binding.menuItemStylish.setActionImage(getActionDrawable(PortraitStyle.STYLISH))
            binding.menuItemPainting.setActionImage(getActionDrawable(PortraitStyle.PAINTING))
        }

    }

    @DrawableRes
    private fun getActionDrawable(style: PortraitStyle): Int {
        // Mirrors the gate in menuClickAction: ready marks entries that run directly or via
        // showMenuClickInters, adjust marks those that open the subscription screen.
        return if (premiumGranted || MenuClickTracker.hasFreeUsesLeft(requireContext(), style))
            R.drawable.ic_menu_home_bg_action_ready
        else
            R.drawable.ic_menu_home_bg_action_adjust
    }

    private fun menuClickAction(style: PortraitStyle, action: () -> Unit) {
        // Logged on every tap before the gate, so taps that end at the subscription screen are
        // counted too.
        Firebase.analytics.logEvent(style.name, null)
        if (premiumGranted) {
            action()
        } else if (MenuClickTracker.hasFreeUsesLeft(requireContext(), style)) {
            (activity as? MainActivity)?.showMenuClickInters(action)
        } else {
            // Without premium or free uses, the action is passed to
            // SubscriptionActivity.startForResult instead of running here.
            SubscriptionActivity.startForResult(requireContext(), action)
        }
    }


    private fun navigateToSinglePhotoPicker(
        style: PortraitStyle
    ) {
        // Same guard as the future baby entry; all five single-photo styles share this action and
        // differ only in the menu_item argument.
        if (findNavController().currentDestination?.id == R.id.nav_home) {
            val args = bundleOf(
                "menu_item" to style.name
            )
            findNavController().navigate(
                R.id.action_menu_home_to_fragment_single_photo_picker, args
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the flag that onCreateView restores, so recreation does not repeat the rate event.
        outState.putBoolean(KEY_RATED_AFTER_CREATE, ratedAfterCreate)
        super.onSaveInstanceState(outState)
    }


}
