/*
 * Checks that a TopCropImageView laid out before it has an image fits the image once it is set and
 * laid out again. A 200x100 bitmap in a 100x100 view covers the height at scale 1, with no
 * horizontal shift.
 */
package com.pj.portraitaiartist.oldpainting.view

import android.graphics.Bitmap
import android.graphics.Matrix
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TopCropImageViewTest {
    @Test
    fun laidOutBeforeItsImageThenCoversTheViewFromTheTop() {
        val view = TopCropImageView(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 100, 100)
        view.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888))
        view.layout(0, 0, 100, 100)
        val values = FloatArray(9).also { view.imageMatrix.getValues(it) }
        assertEquals(1f, values[Matrix.MSCALE_X])
        assertEquals(0f, values[Matrix.MTRANS_X])
    }
}
