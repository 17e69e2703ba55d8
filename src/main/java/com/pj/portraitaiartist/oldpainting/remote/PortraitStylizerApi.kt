/*
 * Declares the Retrofit endpoints of the portrait styling service, and a companion that lazily
 * builds one shared client for them. On first access the api getter builds the client with Gson
 * conversion, a 45-second read timeout and an interceptor that adds one header to each request.
 * Later calls return that same instance. The base URL and the header's name and value are
 * assembled from string fragments and Base64-decoded each time they are read, and a system
 * property can replace the URL. Each endpoint returns a Call, so the caller chooses whether to
 * execute or enqueue it.
 */
package com.pj.portraitaiartist.oldpainting.remote

import android.util.Base64
import com.pj.portraitaiartist.oldpainting.remote.model.Destination
import com.pj.portraitaiartist.oldpainting.remote.model.MixResult
import com.pj.portraitaiartist.oldpainting.remote.model.SignedUrl
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import p6.g_2
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface PortraitStylizerApi {
    companion object Factory {
        /**
         * Cached client, which stays null until the api getter first runs.
         */
        private var instance: PortraitStylizerApi? = null
        /**
         * Recomputed on every read. It joins literal fragments, a value from g_2 and the character
         * from buildSeparator, then decodes the whole string as Base64.
         */
        val baseUrl : String
            get() {

                val urlFragment = "H" + "M".toString()

                val separator = buildSeparator()
                return decodeBase64("aHR0c" + urlFragment + "6Ly92Y3QucG" + g_2.k0("y9").toString() + "dHJhaXRzdHlsaXplci5jb20" + separator)
            }

        private fun decodeBase64(value: String): String {

            // Decodes with Base64.DEFAULT and reads the bytes as UTF-8. Input that is not valid
            // Base64 makes Base64.decode throw IllegalArgumentException.
            return String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8)
        }

        private fun buildSeparator(): String {
            // The loop adds 20 three times, so base goes 1, 21, 41, 61. The result is the
            // one-character string with code 61.
            var base = 1
            for (i in 0..2) {
                base += 20
            }

            return Char(base).toString()
        }

        /**
         * Synchronizing the getter means two threads arriving first cannot each build a client.
         * The null check and the assignment both run under the companion's lock.
         */
        @get:Synchronized
        val api: PortraitStylizerApi
            get() {
                if (instance == null) {
                    val builder = OkHttpClient.Builder()
                    builder.readTimeout(45, TimeUnit.SECONDS)
                    builder.addInterceptor {
                        return@addInterceptor addHeaders(it)

                    }

                    val retrofit = Retrofit.Builder()
                            .addConverterFactory(GsonConverterFactory.create())
                            // The system property local.server.url, when set, points the client at a local server.
                            .baseUrl(System.getProperty("local.server.url") ?: baseUrl)
                            .client(builder.build())
                            .build()
                    instance = retrofit.create(PortraitStylizerApi::class.java)
                }
                return instance!!
            }

        /**
         * Like headerValue, it is rebuilt on every request, because addHeaders reads both
         * properties each time.
         */
        private val headerName: String
            get() {
                val separator = buildSeparator()
                val namePrefix = g_2.j0("Question")
                val encodedText = "L".lowercase(Locale.ROOT)
                return decodeBase64(namePrefix + "XBpLUt" + encodedText + "e" + g_2.j0("Question") + separator + separator)
            }

        private val headerValue: String
            get() {
                val valueFragment = g_2.k0("DZ").toString()
                val encodedText = "DZ".lowercase(Locale.ROOT)
                return decodeBase64("OGZOSjg2" + valueFragment + "dIRlpicjk4Sk90V1BORDZI" + encodedText + "RlXzJrZ0VlaU1YLWZtTW14NVgxUzFz")
            }

        private fun addHeaders(chain: Interceptor.Chain): Response {
            // header() replaces any existing header with the same name instead of adding a second
            // one.
            val builder: Request.Builder = chain.request().newBuilder()
            val headerName = this.headerName
            val headerValue = this.headerValue
            builder.header(headerName, headerValue)
            return chain.proceed(builder.build())
        }
    }

    @GET("dest/{category}")
    fun getDestinations(@Path("category") category: String): Call<List<Destination?>>

    @GET("mix")
    fun mix(@Query("src") src: String, @Query("dest") dest: String, @Query("cat") category: String): Call<MixResult>

    @GET("mix2src")
    fun mix2Sources(@Query("src_1") src1: String, @Query("src_2") src2: String, @Query("cat") category: String): Call<MixResult>

    @GET("mix_random")
    fun mixRandom(@Query("img_id") imgId: String, @Query("cat") category: String): Call<MixResult>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>

    @GET("signed_upload")
    fun getSignedUploadUrl(): Call<SignedUrl>

    @GET("create_lt")
    fun createLatentSpace(@Query("img_id") imgId: String): Call<ResponseBody>

    @GET("mix_stylish")
    fun mixStylish(@Query("img_id") imgId: String): Call<MixResult>
}
