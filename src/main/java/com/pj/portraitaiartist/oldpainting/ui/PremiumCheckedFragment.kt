package com.pj.portraitaiartist.oldpainting.ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pj.portraitaiartist.oldpainting.R
import premium.PremiumChecker

abstract class PremiumCheckedFragment : Fragment() {
    /**
     * Runs on every return to the screen, so a lock that takes effect while away still sends the
     * user back.
     */
    override fun onResume() {
        super.onResume()
        // Leave the screen when the feature behind it is not unlocked
        if (!PremiumChecker.isUnlocked(requireContext(), menuItem)) {
            // Non-inclusive pop keeps optionFragment as the destination shown.
            findNavController().popBackStack(R.id.optionFragment, false)
        }

    }

    /**
     * Style whose unlock state guards this screen.
     */
    protected abstract var menuItem: PortraitStyle
}
