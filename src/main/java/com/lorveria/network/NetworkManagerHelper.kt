package com.lorveria.network

import android.content.Context

import androidx.annotation.Keep

import com.lorveria.helper.LogManager

import okio.Buffer
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.zip.GZIPOutputStream

import org.json.JSONException
import org.json.JSONObject


/**
 * A static object defining methods used by the NetworkManager
 */
object NetworkManagerHelper {

    /**
     * Set the errorApiName depending on relativeUrl
     *
     * @param relativeUrl Url of the request or Error's Object ID
     *
     * @return Name of the errorTrace depending on relativeUrl
     */
    @JvmStatic
    fun errorApiName(relativeUrl: String): String {
        LogManager.log("NetworkManagerHelper", "Notify Error on relative Url: "
                + relativeUrl + " with message: ", LogManager.Level.DEBUG)

        // The data-ingest endpoints get one error name prefix and every other URL gets another.
        return when (relativeUrl) {
            "locations", "visits", "devices_errors" -> "Error API Pulsar$relativeUrl"
            else -> "Error API Examplecorp$relativeUrl"
        }
    }

    /**
     * Construct the header of the request
     *
     * @param context the context of the SDK
     * @param apiSecret
     * @param apiKey
     * @param relativeUrl
     *
     * @return The HashMap of the connectionHeader
     */
    @JvmStatic
    fun buildHeaders(context: Context?, apiSecret: String?, apiKey: String?, relativeUrl: String): HashMap<String, String?> {
        // If SHA1 is unavailable the token is empty, but the headers are still built.
        var sha1 = ""
        try {
            // The signature covers the relative URL only, in the form secret/relativeUrl/key/.
            val generatedSecret = "$apiSecret/$relativeUrl/$apiKey/"
            val crypt = MessageDigest.getInstance("SHA1")
            // Adding 256 and dropping the first digit gives two hex digits per byte. For example,
            // 0x0a gives 266, then "10a", then "0a".
            sha1 = crypt.digest(generatedSecret.toByteArray())
                    .map { ((it.toInt() and 0xff) + 256).toString(16).substring(1) }
                    .joinToString(separator = "")
        } catch (e: NoSuchAlgorithmException) {
            LogManager.error("StringHelper", "Couldn't encode into Sha1: $e")
        }

        val connectionHeaders = HashMap<String, String?>()
        connectionHeaders["Accept"] = "application/json"
        connectionHeaders["Authorization"] = "Token token=$sha1"
        connectionHeaders["X-Api-Key"] = apiKey

        // With a null context the bundle identifier header is left out.
        if (context != null) {
            connectionHeaders["X-Bundle-Identifier"] = context.packageName
        }
        return connectionHeaders
    }

    /**
     * Construct an object with error's data in order to transfer them to the serveur
     *
     * @param urlRequest
     * @param statusCode
     * @param error
     *
     * @return Object with error's data
     */
    @JvmStatic
    fun buildErrorJson(urlRequest: String, statusCode: Int, error: IOException?): JSONObject {
        val errorObj = JSONObject()

        try {
            errorObj.put("url", urlRequest)
            errorObj.put("status_code", statusCode)
            // A null error is sent as a fixed text, so "response" is never missing.
            errorObj.put("response", error?.toString() ?: "no error message received")

        } catch (e1: JSONException) {
            e1.printStackTrace()
        }

        return errorObj
    }

    /**
     * Construct the body of the request
     *
     * @param requestBuilder the builder that we want add body
     * @param relativeUrl
     * @param parameters the parameters of the body
     * @param httpMethodType the HTTP Method to use
     */
    fun applyRequestBody(requestBuilder: Request.Builder, relativeUrl: String, parameters: JSONObject?, httpMethodType: HTTPMethodType) {

        var requestBody: RequestBody? = null

        if (parameters != null) {

            var parameterBodyString: String? = null
            try {
                // If serialisation fails, the request has no body. For POST and PUT the builder is
                // then left unchanged.
                parameterBodyString = parameters.toString()

            } catch (e: Exception) {
                LogManager.warning("NetworkManagerHelper", "Couldn't use toString() on parameters while building the request")
            }

            requestBody = if (parameterBodyString != null) parameterBodyString.toRequestBody(JSON_MEDIA_TYPE) else null

        }

        when (httpMethodType) {

            NetworkManagerHelper.HTTPMethodType.Post -> {

                // No else : if parameters are null we just send an empty request
                if (requestBody != null) {

                    requestBuilder.post(requestBody)
                }

            }
            NetworkManagerHelper.HTTPMethodType.Put -> {

                // No else : if parameters are null we just send an empty request
                if (requestBody != null) {

                    requestBuilder.method("PUT", requestBody)

                }

            }
            NetworkManagerHelper.HTTPMethodType.Get -> {
                // For GET the parameters become query values. The URL is parsed from relativeUrl
                // with no base, so relativeUrl must be absolute or nothing is added.
                parameters ?: return // Exit if cannot prepare body

                val keysIterator = parameters.keys()

                // Checks that the base url is compatible
                val builtBaseUrl = relativeUrl.toHttpUrlOrNull() // null if URL is not valid

                // No builtBaseUrl means baseUrl invalid
                builtBaseUrl ?: return

                // Build URL with params
                val urlBuilder = builtBaseUrl.newBuilder()

                while (keysIterator.hasNext()) {
                    val key = keysIterator.next()
                    try {
                        if (parameters.has(key)) {
                            // getString turns non-string values into text. A JSONException skips
                            // only that key.
                            val value = parameters.getString(key)
                            urlBuilder.addQueryParameter(key, value)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                requestBuilder.url(urlBuilder.build())

            }
            else -> {
            }
        }
    }

    @Keep
    enum class HTTPMethodType {
        /**
         * None and any other type leave the builder untouched.
         */
        None,
        Post,
        Put,
        Get
    }

    // Please note this method intercept all requests. Don't abuse.
    // Only compresses data-stream requests.
    class GzipRequestInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            val originalHttpUrl = originalRequest.url.toString()
            // A request without a body is passed on as is.
            val originalBody = originalRequest.body ?: return chain.proceed(originalRequest) // Empty

            // Don't compress logs with header already set.
            // AND
            // Don't compress logs from requests not going to data-stream
            if (originalRequest.header("Content-Encoding") == null &&
                    originalHttpUrl != "https://data-stream-input.example/devices_errors" &&
                    originalHttpUrl.substring(0, 19) == "https://data-stream") {

                val buffer = Buffer()
                originalBody.writeTo(buffer)

                val bodyString = buffer.readUtf8()
                val byteStream = ByteArrayOutputStream(bodyString.length)
                val gzipStream: OutputStream = GZIPOutputStream(byteStream)
                // Kotlin's toByteArray encodes as UTF-8. The gzip stream must be closed before
                // reading the bytes, or the trailer is missing.
                gzipStream.write(bodyString.toByteArray())
                gzipStream.close()
                val compressedRequestBody = byteStream.toByteArray()
                byteStream.close()

                // The compressed body keeps the JSON media type; the Content-Encoding header marks
                // it as gzip.
                val requestBody = compressedRequestBody.toRequestBody(JSON_MEDIA_TYPE)
                val newRequest = originalRequest.newBuilder()
                newRequest.header("Content-Encoding", "gzip")
                newRequest.removeHeader("Accept-Encoding")
                newRequest.method(originalRequest.method, requestBody)
                return chain.proceed(newRequest.build())
            }
            return chain.proceed(originalRequest)
        }
    }

    @Keep
    enum class HTTPRequestType {
        PostDevice,
        PutDevice,
        GetDevice,
        PostConsents,
        PostConsentWithId,
        PostConsent,
        DataReport
    }

    @Keep
    enum class DataIngestType {
        locations,
        visits,
        traces,
        errors
    }

    /**
     * Shared by every JSON body, including the compressed ones.
     */
    val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
}
