package com.github.lanrovia.remote

import com.github.lanrovia.model.IpQueryResult
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface ProIpApiService {

    /**
     * The path is relative, so it is resolved against the base URL of the Retrofit instance that
     * builds this service.
     */
    @GET("json")
    fun getIpAddress(): Call<IpQueryResult>

    companion object {
        /** The system property `local.server.url`, when set, points the service at a local server. */
        fun create(): ProIpApiService = Retrofit.Builder()
            .baseUrl(System.getProperty("local.server.url") ?: "https://pro.ip-api.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ProIpApiService::class.java)
    }
}
