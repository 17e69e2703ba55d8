package com.github.lanrovia.remote

import com.github.lanrovia.model.LanroViaResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface LanroViaApiService {

    /**
     * Both the key and the address go in the path, so each is sent as a single URL path segment.
     */
    @GET("api/json/ip/{api_key}/{ip_address}")
    fun getLanroVia(
        @Path("api_key") apiKey: String,
        @Path("ip_address") ipAddress: String
    ): Call<LanroViaResult>
}
