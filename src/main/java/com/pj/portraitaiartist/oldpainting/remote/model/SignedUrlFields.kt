/*
 * Form fields of an Amazon S3 presigned POST, each bound to its hyphenated JSON key.
 */
package com.pj.portraitaiartist.oldpainting.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * These values are posted unchanged as form fields with the file, since the signature covers the
 * policy and credential.
 */
@Keep
data class SignedUrlFields (
    @SerializedName("key")
    val key: String,

    @SerializedName("x-amz-algorithm")
    val xAmzAlgorithm: String,

    @SerializedName("x-amz-credential")
    val xAmzCredential: String,

    @SerializedName("x-amz-date")
    val xAmzDate: String,

    @SerializedName("x-amz-security-token")
    val xAmzSecurityToken: String,

    @SerializedName("policy")
    val policy: String,

    @SerializedName("x-amz-signature")
    val xAmzSignature: String
)
