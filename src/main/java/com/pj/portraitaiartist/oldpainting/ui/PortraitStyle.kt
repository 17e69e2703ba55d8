/*
 * Lists the portrait styles, pairing each one with the string resource that holds its label.
 */
package com.pj.portraitaiartist.oldpainting.ui

import androidx.annotation.StringRes
import com.pj.portraitaiartist.oldpainting.R

enum class PortraitStyle(
    @StringRes val labelRes: Int
) {
    OLD_PAINTING(R.string.menu_old_painting),
    FUTURE_BABY(R.string.menu_future_baby),
    CELEB_ME(R.string.menu_celeb_me),
    AGING(R.string.menu_aging),
    STYLISH(R.string.menu_stylish),
    PAINTING(R.string.menu_painting)
}
