/*
 * Wraps the portrait-stylizing service's Retrofit calls. Each call is enqueued asynchronously with
 * a small callback class that reduces the response to what a Kotlin lambda expects: the body or
 * null, or true or false. uploadImage needs a SignedUrl, so requestSignedUploadUrl must succeed
 * before an upload can start. The other functions send only ids and category strings to the
 * service. Only the first three functions return their Call, so those are the only requests a
 * caller can cancel.
 */
package app.portrait

import com.pj.portraitaiartist.oldpainting.remote.PortraitStylizerApi
import com.pj.portraitaiartist.oldpainting.remote.S3UploaderApi
import com.pj.portraitaiartist.oldpainting.remote.model.AgingCategory
import com.pj.portraitaiartist.oldpainting.remote.model.Destination
import com.pj.portraitaiartist.oldpainting.remote.model.DestinationCategory
import com.pj.portraitaiartist.oldpainting.remote.model.MixResult
import com.pj.portraitaiartist.oldpainting.remote.model.SignedUrl
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object PortraitApiClient {

    /**
     * cb receives null on a network failure or a non-2xx status, and can also receive null on a
     * 2xx with an empty body.
     */
    fun requestSignedUploadUrl(
        cb: (SignedUrl?) -> Unit
    ): Call<SignedUrl> {
        val call: Call<SignedUrl> =
            PortraitStylizerApi.api.getSignedUploadUrl()
        call.enqueue(
            SignedUrlCallback(
                cb
            )
        )
        return call
    }

    fun uploadImage(
        imgFile: File,
        signedUrl: SignedUrl,
        cb: (Boolean) -> Unit
    ): Call<ResponseBody> {
        // A new uploader is created for each upload and targets the URL the service signed for
        // this request.
        val uploaderApi =
            S3UploaderApi.createApi(
                signedUrl.url,
            )

        // The file is labelled image/jpeg whatever its actual format.
        val reqFile =
            RequestBody.create(
                MediaType.parse("image/jpeg"),
                imgFile
            )
        // The image goes into the form under the field name "file", using the local file name.
        val body = MultipartBody.Part.createFormData(
            "file",
            imgFile.name,
            reqFile
        )
        // Each signed field is copied unchanged from the SignedUrl into its own text/plain part,
        // so a change to any of them can make the upload fail.
        val key = RequestBody.create(
            MediaType.parse("text/plain"),
            signedUrl.fields.key
        )
        val algorithm = RequestBody.create(
            MediaType.parse("text/plain"),
            signedUrl.fields
                .xAmzAlgorithm
        )
        val credential = RequestBody.create(
            MediaType.parse("text/plain"),
            signedUrl.fields.xAmzCredential
        )
        val date = RequestBody.create(
            MediaType.parse("text/plain"),
            signedUrl.fields.xAmzDate
        )
        val token =
            RequestBody.create(
                MediaType.parse("text/plain"),
                signedUrl.fields.xAmzSecurityToken
            )
        val policy = RequestBody.create(
            MediaType.parse("text/plain"),
            signedUrl.fields.policy
        )
        val signature = RequestBody.create(
            MediaType.parse("text/plain"),
            signedUrl.fields.xAmzSignature
        )
        // The file part is passed last, after all the signed fields.
        val call =
            uploaderApi.uploadFile(
                key,
                algorithm,
                credential,
                date,
                token,
                policy,
                signature,
                body
            )
        // cb gets true only for a 2xx status; the response body is never read.
        call.enqueue(UploadCallback(cb))
        return call
    }

    /**
     * Asks the service to process an already uploaded image id; cb reports only whether the status
     * was 2xx.
     */
    fun createLatentSpace(
        imgId: String,
        cb: (Boolean) -> Unit
    ): Call<ResponseBody> {
        val call =
            PortraitStylizerApi.api.createLatentSpace(imgId)
        call.enqueue(
            LatentSpaceCallback(cb)
        )
        return call
    }

    /**
     * The category goes to the service as its catStr. cb gets null on any error, and a successful
     * list may contain null entries.
     */
    fun fetchDestinations(
        category: DestinationCategory,
        cb: (List<Destination?>?) -> Unit
    ) {
        val call = PortraitStylizerApi
            .api.getDestinations(
                category.catStr
            )
        call.enqueue(
            DestinationsCallback(cb)
        )
    }

    fun mixTwoSources(
        motherImgId: String,
        fatherImgId: String,
        gender: AgingCategory,
        cb: (MixResult?) -> Unit
    ) {
        // The service receives fatherImgId before motherImgId, the reverse of this function's
        // parameter order, and the category is sent as gender.catStr.
        val call =
            PortraitStylizerApi.api.mix2Sources(
                    fatherImgId,
                    motherImgId,
                    gender.catStr
                )
        call.enqueue(
            MixTwoSourcesCallback(cb)
        )
    }

    /**
     * Sends one source id and an aging category; the result arrives through MixRandomCallback.
     */
    fun mixRandom(
        src: String,
        agingType: AgingCategory,
        cb: (MixResult?) -> Unit
    ) {
        val call =
            PortraitStylizerApi.api.mixRandom(
                    src,
                    agingType.catStr
                )
        call.enqueue(
            MixRandomCallback(cb)
        )
    }

    /**
     * Combines source and destination ids under a destination category; cb receives null on
     * failure.
     */
    fun mix(
        src: String,
        dest: String,
        category: DestinationCategory,
        cb: (MixResult?) -> Unit
    ) {
        val call =
            PortraitStylizerApi.api.mix(
                    src,
                    dest,
                    category.catStr
                )
        call.enqueue(MixCallback(cb))
    }

    /**
     * Needs only the source id, with no category.
     */
    fun mixStylish(
        src: String,
        cb: (MixResult?) -> Unit
    ) {
        val call =
            PortraitStylizerApi.api.mixStylish(src)
        call.enqueue(
            MixStylishCallback(cb)
        )
    }

    /**
     * A null result does not say whether the request failed or returned an empty 2xx body.
     */
    class SignedUrlCallback(
        private val cb: (SignedUrl?) -> Unit
    ) : Callback<SignedUrl?> {
        override fun onResponse(
            call: Call<SignedUrl?>,
            response: Response<SignedUrl?>
        ) {
            if (response.isSuccessful) {
                cb.invoke(response.body())
            } else {
                cb.invoke(null)
            }
        }

        override fun onFailure(call: Call<SignedUrl?>, t: Throwable) {
            cb.invoke(null)
        }
    }

    /**
     * Maps a 2xx status to true and anything else, including network failure, to false.
     */
    class UploadCallback(
        private val cb: (Boolean) -> Unit
    ) : Callback<ResponseBody?> {
        override fun onResponse(
            call: Call<ResponseBody?>,
            response: Response<ResponseBody?>
        ) {
            if (response.isSuccessful) {
                cb.invoke(true)
            } else {
                cb.invoke(false)
            }
        }

        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            cb.invoke(false)
        }
    }

    /**
     * Uses the same status-only true/false mapping as UploadCallback.
     */
    class LatentSpaceCallback(
        private val cb: (Boolean) -> Unit
    ) : Callback<ResponseBody?> {
        override fun onResponse(
            call: Call<ResponseBody?>,
            response: Response<ResponseBody?>
        ) {
            if (response.isSuccessful) {
                cb.invoke(true)
            } else {
                cb.invoke(false)
            }
        }

        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            cb.invoke(false)
        }
    }

    /**
     * Passes the list through unchanged, so callers must handle both a null list and null
     * elements.
     */
    class DestinationsCallback(
        private val cb: (List<Destination?>?) -> Unit
    ) : Callback<List<Destination?>?> {
        override fun onResponse(
            call: Call<List<Destination?>?>,
            response: Response<List<Destination?>?>
        ) {
            if (response.isSuccessful) {
                cb.invoke(response.body())
            } else {
                cb.invoke(null)
            }
        }

        override fun onFailure(
            call: Call<List<Destination?>?>,
            t: Throwable
        ) {
            cb.invoke(null)
        }
    }

    /**
     * Passes the MixResult body on a 2xx and null otherwise; MixRandomCallback, MixCallback and
     * MixStylishCallback below do exactly the same.
     */
    class MixTwoSourcesCallback(
        private val cb: (MixResult?) -> Unit
    ) : Callback<MixResult?> {
        override fun onResponse(
            call: Call<MixResult?>,
            response: Response<MixResult?>
        ) {
            if (response.isSuccessful) {
                cb.invoke(response.body())
            } else {
                cb.invoke(null)
            }
        }

        override fun onFailure(call: Call<MixResult?>, t: Throwable) {
            cb.invoke(null)
        }
    }

    /**
     * Same body-or-null mapping as MixTwoSourcesCallback.
     */
    class MixRandomCallback(
        private val cb: (MixResult?) -> Unit
    ) : Callback<MixResult?> {
        override fun onResponse(
            call: Call<MixResult?>,
            response: Response<MixResult?>
        ) {
            if (response.isSuccessful) {
                cb.invoke(response.body())
            } else {
                cb.invoke(null)
            }
        }

        override fun onFailure(call: Call<MixResult?>, t: Throwable) {
            cb.invoke(null)
        }
    }

    /**
     * Same body-or-null mapping as MixTwoSourcesCallback.
     */
    class MixCallback(
        private val cb: (MixResult?) -> Unit
    ) : Callback<MixResult?> {
        override fun onResponse(
            call: Call<MixResult?>,
            response: Response<MixResult?>
        ) {
            if (response.isSuccessful) {
                cb.invoke(response.body())
            } else {
                cb.invoke(null)
            }
        }

        override fun onFailure(call: Call<MixResult?>, t: Throwable) {
            cb.invoke(null)
        }
    }

    /**
     * Same body-or-null mapping as MixTwoSourcesCallback.
     */
    class MixStylishCallback(
        private val cb: (MixResult?) -> Unit
    ) : Callback<MixResult?> {
        override fun onResponse(
            call: Call<MixResult?>,
            response: Response<MixResult?>
        ) {
            if (response.isSuccessful) {
                cb.invoke(response.body())
            } else {
                cb.invoke(null)
            }
        }

        override fun onFailure(call: Call<MixResult?>, t: Throwable) {
            cb.invoke(null)
        }
    }
}
