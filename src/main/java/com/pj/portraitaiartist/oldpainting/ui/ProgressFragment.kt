/*
 * Adds a helper to premium-checked fragments that swaps the content and progress layouts. When
 * progress is shown, it also animates a progress bar over twenty seconds.
 */
package com.pj.portraitaiartist.oldpainting.ui

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.pj.portraitaiartist.oldpainting.R

abstract class ProgressFragment : PremiumCheckedFragment() {
    protected fun showOperationProgress(
        show: Boolean,
        binding: Any?,
        contentLayout: ConstraintLayout,
        progressLayout: LinearLayout
    ) {
        // Acts only when the requested state differs from the progress layout's current
        // visibility, so repeated calls with the same flag do not start a second animator.
        if (show != (progressLayout.visibility == View.VISIBLE)) {
            progressLayout.visibility = if (show) View.VISIBLE else View.GONE
            contentLayout.visibility = if (show) View.GONE else View.VISIBLE
            if (show) {
                val progressBar = progressLayout.findViewById<ProgressBar>(R.id.mix_progress_bar)
                progressBar.max = 20
                ValueAnimator.ofInt(1, 20).apply {
                    // Twenty steps over 20,000 ms move the bar forward about one step per second.
                    duration = 20 * 1000L
                    addUpdateListener {
                        // With a null binding the animator still runs but the bar stays unchanged.
                        if (binding != null) {
                            progressBar.progress = it.animatedValue as Int
                        }
                    }
                    start()
                }
            }
        }
    }
}
