/*
 * Gson model for a signed upload target: the POST URL, the form fields to send, and an id.
 */
package com.pj.portraitaiartist.oldpainting.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SignedUrl(
    @SerializedName("url")
    val url: String,

    @SerializedName("fields")
    val fields: SignedUrlFields,

    @SerializedName("id")
    val id: String
)
