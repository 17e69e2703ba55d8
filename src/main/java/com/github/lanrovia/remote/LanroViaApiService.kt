/*
 * Declares a Retrofit client for a JSON lookup that takes an API key and an IP address as path
 * segments and parses the response with Gson into LanroViaResult. create builds the client against
 * the default host unless the local.server.url system property is set. The returned Call still has
 * to be executed or enqueued by the caller.
 */
package com.github.lanrovia.remote

import com.github.lanrovia.model.LanroViaResult
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

interface LanroViaApiService {

    /**
     * Retrofit URL-encodes both values before placing them in the path.
     */
    @GET("api/json/ip/{api_key}/{ip_address}")
    fun getLanroVia(
        @Path("api_key") apiKey: String,
        @Path("ip_address") ipAddress: String
    ): Call<LanroViaResult>

    /**
     * Retrofit rejects a base URL that does not end in a slash, so an override must end in one
     * too.
     */
    companion object {
        /** The system property `local.server.url`, when set, points the service at a local server. */
        fun create(): LanroViaApiService = Retrofit.Builder()
            .baseUrl(System.getProperty("local.server.url") ?: "https://ipqualityscore.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(LanroViaApiService::class.java)
    }
}
