/*
 * Settings screen that inflates its layout through view binding and wires each control to a
 * helper: back pops the navigation stack, rate opens RateDialogLauncher, share calls ShareUtils,
 * and the notification switch is handed to AdManager. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.pj.portraitaiartist.oldpainting.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ads.ShareUtils
import com.github.cyrilix.RateDialogLauncher
import com.pj.portraitaiartist.oldpainting.databinding.FragmentSettingsBinding
import staticnotification.AdManager

class SettingsFragment : Fragment() {

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws if read outside that window, because _binding is null before inflation and after the
     * view is destroyed.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnRate.setOnClickListener {
            // The rate flow's result is not used here
            RateDialogLauncher.create(this) { _, _, _ ->
            }.onUserAction(true)
        }

        binding.btnShare.setOnClickListener {
            ShareUtils.shareApp(context)
        }

        AdManager.bindSwitch(binding.swNotification)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding lets the old view hierarchy
        // be released.
        _binding = null
    }
}
