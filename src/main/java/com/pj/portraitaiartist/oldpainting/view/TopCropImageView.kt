package com.pj.portraitaiartist.oldpainting.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

@SuppressLint("AppCompatCustomView")
class TopCropImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {

    init {
        scaleType = ImageView.ScaleType.MATRIX
    }

    // Scales the drawable to cover the view, keeping it anchored at the top-left corner.
    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        super.setFrame(l, t, r, b)
        // With no image yet there is nothing to scale; setting one lays the view out again.
        val drawable = drawable ?: return true
        val matrix = Matrix()
        val viewWidth: Int = width - paddingLeft - paddingRight
        val viewHeight: Int = height - paddingTop - paddingBottom
        val drawableWidth: Int = drawable.intrinsicWidth
        val drawableHeight: Int = drawable.intrinsicHeight
        val scale: Float
        // Cross-multiplied aspect comparison: a 200x100 drawable in a 100x100 view gives 20000 >
        // 10000, so it scales by height (1.0) and overflows to the right.
        scale = if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            viewHeight / drawableHeight.toFloat()
        } else {
            viewWidth / drawableWidth.toFloat()
        }
        // No translation is applied, so the scaled image stays pinned at the top-left and any
        // overflow is cropped on the right or bottom.
        matrix.setScale(scale, scale)
        // This only takes effect because scaleType is MATRIX.
        imageMatrix = matrix
        return true
    }
}
