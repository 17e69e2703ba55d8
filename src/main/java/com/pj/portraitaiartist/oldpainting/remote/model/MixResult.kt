/*
 * Gson model for a mix result: an output id and the URL to download it.
 */
package com.pj.portraitaiartist.oldpainting.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MixResult(
    @SerializedName("out_id")
    val outId: String,

    @SerializedName("download_url")
    val downloadUrl: String
)
