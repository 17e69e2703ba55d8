package com.github.lanrovia.remote

import com.github.lanrovia.model.IpQueryResult
import retrofit2.Call
import retrofit2.http.GET

interface ProIpApiService {

    /**
     * The path is relative, so it is resolved against the base URL of the Retrofit instance that
     * builds this service.
     */
    @GET("json")
    fun getIpAddress(): Call<IpQueryResult>
}
