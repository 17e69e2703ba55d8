/*
 * Gson model pairing a destination image id with its image URL, read from snake_case JSON keys.
 */
package com.pj.portraitaiartist.oldpainting.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Destination(
    @SerializedName("image_id")
    val imgId: String,

    @SerializedName("image_url")
    val imageUrl: String
)
