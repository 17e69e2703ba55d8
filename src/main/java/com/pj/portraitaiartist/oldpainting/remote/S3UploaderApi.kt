/*
 * Builds a Retrofit client for any base URL and posts one file as a multipart form. The form's
 * text parts carry the key, the policy and the x-amz signing values. Each createApi call builds a
 * new Retrofit instance with default OkHttp settings and keeps no cache.
 */
package com.pj.portraitaiartist.oldpainting.remote

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface S3UploaderApi {

    companion object Factory {
        fun createApi(baseUrl: String): S3UploaderApi {

            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build()
            return retrofit.create(S3UploaderApi::class.java)
        }
    }

    /**
     * The leading slash resolves against the host root of baseUrl, which drops any path the base
     * URL carries. The file part supplies its own name through MultipartBody.Part.
     */
    @POST("/")
    @Multipart
    fun uploadFile(
        @Part("key") key: RequestBody,
        @Part("x-amz-algorithm") xAmzAlgorithm: RequestBody,
        @Part("x-amz-credential") xAmzCredential: RequestBody,
        @Part("x-amz-date") xAmzDate: RequestBody,
        @Part("x-amz-security-token") xAmzSecurityToken: RequestBody,
        @Part("policy") policy: RequestBody,
        @Part("x-amz-signature") xAmzSignature: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<ResponseBody>

}
