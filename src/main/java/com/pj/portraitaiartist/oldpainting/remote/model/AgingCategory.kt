/*
 * Lists the age and gender choices for aging, each paired with a category string, a drawable
 * resource and a string resource label.
 */
package com.pj.portraitaiartist.oldpainting.remote.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.pj.portraitaiartist.oldpainting.R

@Keep
enum class AgingCategory(
    val catStr: String,
    @DrawableRes val imgId: Int,
    @StringRes val labelId: Int
) {
    YOUNG_GIRL("girl",
        com.pj.portraitaiartist.oldpainting.R.drawable.img_girl,
        R.string.label_young_girl),
    OLD_WOMAN("old_female",
        com.pj.portraitaiartist.oldpainting.R.drawable.img_old_woman,
        R.string.label_old_woman),
    YOUNG_BOY("boy",
        com.pj.portraitaiartist.oldpainting.R.drawable.img_boy,
        R.string.label_young_boy),
    OLD_MAN("old_male",
        com.pj.portraitaiartist.oldpainting.R.drawable.img_old_man,
        R.string.label_old_man),

    /**
     * BABY_GIRL and BABY_BOY reuse the category string and drawable of YOUNG_GIRL and YOUNG_BOY,
     * differing only in label, so looking up by catStr matches two constants.
     */
    BABY_GIRL("girl",
        com.pj.portraitaiartist.oldpainting.R.drawable.img_girl,
        R.string.label_baby_girl),
    BABY_BOY("boy",
        com.pj.portraitaiartist.oldpainting.R.drawable.img_boy,
        R.string.label_baby_boy),
}
