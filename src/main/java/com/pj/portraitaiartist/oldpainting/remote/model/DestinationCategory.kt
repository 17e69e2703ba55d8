/*
 * Pairs each destination style with its short category string.
 */
package com.pj.portraitaiartist.oldpainting.remote.model

import androidx.annotation.Keep

@Keep
enum class DestinationCategory(val catStr: String){
    OLD_PAINTING("oldpaint"),
    CELEBRITY("celeb"),
    PAINTING("handpaint")
}
