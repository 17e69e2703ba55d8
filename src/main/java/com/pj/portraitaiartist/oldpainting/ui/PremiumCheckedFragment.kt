package com.pj.portraitaiartist.oldpainting.ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pj.portraitaiartist.oldpainting.R
import media.MenuClickTracker

abstract class PremiumCheckedFragment : Fragment() {
    /**
     * Runs on every return to the screen, so a lock that takes effect while away still sends the
     * user back.
     */
    override fun onResume() {
        super.onResume()
        // Leave the screen when the feature behind it is not unlocked
        if (!MenuClickTracker.hasFreeUsesLeft(requireContext(), menuItem)) {
            // Non-inclusive pop keeps the home screen as the destination shown.
            findNavController().popBackStack(R.id.nav_home, false)
        }

    }

    /**
     * Style whose unlock state guards this screen.
     */
    protected abstract var menuItem: PortraitStyle
}
