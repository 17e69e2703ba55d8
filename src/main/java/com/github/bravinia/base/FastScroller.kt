package com.github.bravinia.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.github.bravinia.databinding.MnIpLayoutScrollerBinding

/** A scroll bar beside a list: the indicator follows the list, and dragging the bar scrolls it. */
class FastScroller @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = MnIpLayoutScrollerBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("ClickableViewAccessibility")
    fun attach(list: RecyclerView) {
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrollable distance is the total content height minus the visible part; it is
                // zero or less when everything fits, so the fraction falls back to 0.
                val range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent()
                val fraction = if (range > 0) list.computeVerticalScrollOffset().toFloat() / range else 0f
                // Example: fraction 0.5 on a 400px track with a 40px indicator gives 180px, so the
                // indicator never leaves the track.
                binding.ivScrollerIndicator.translationY =
                    fraction * (binding.viewScroller.height - binding.ivScrollerIndicator.height)
            }
        })
        binding.viewScroller.setOnTouchListener { track, event ->
            val count = list.adapter?.itemCount ?: 0
            // Touch y as a share of the track picks an item: y 150 on a 300px track with 40 items
            // gives index 20. The clamp keeps touches above or below the track in range. An empty
            // or missing adapter scrolls nothing.
            if (count > 0) list.scrollToPosition((event.y / track.height * count).toInt().coerceIn(0, count - 1))
            // Every event is consumed, so the move events of a drag keep reaching this listener.
            true
        }
    }
}
