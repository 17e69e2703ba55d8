/*
 * Shows a full-screen confirmation dialog on a transparent window. Confirm runs the listener given
 * through setConfirmListener and then dismisses the dialog, while cancel only dismisses it.
 */
package com.pj.portraitaiartist.oldpainting.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pj.portraitaiartist.oldpainting.databinding.FragmentResetProgressDialogBinding

class ResetProgressDialogFragment : DialogFragment() {

    private var _binding: FragmentResetProgressDialogBinding? = null
    private var confirmListener: () -> Unit = {}

    /**
     * Valid only between onCreateView and onDestroyView. Outside that span _binding is null, so
     * any access throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResetProgressDialogBinding.inflate(inflater, container, false)
        binding.ivCancel.setOnClickListener {
            dismiss()
        }
        binding.ivConfirm.setOnClickListener {
            confirmListener()
            dismiss()
        }
        // Clears the window background so that only the inflated layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Returns this so the call can be chained after construction. Without it, confirming runs the
     * empty default listener.
     */
    fun setConfirmListener(listener: () -> Unit): ResetProgressDialogFragment {
        confirmListener = listener
        return this
    }
}
