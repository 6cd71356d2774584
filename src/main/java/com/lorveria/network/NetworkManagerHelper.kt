package com.lorveria.network

import android.content.Context

import androidx.annotation.Keep

import com.lorveria.helper.LogManager

import fr.e_2

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.zip.GZIPOutputStream

import org.json.JSONException
import org.json.JSONObject

import rq.c0_2
import rq.g0_2
import rq.h0_2
import rq.w_2
import rq.x_2
import rq.y_2

import wq.f_2

/**
 * A static object defining methods used by the NetworkManager
 */
internal object NetworkManagerHelper {

    /**
     * Set the errorApiName depending on relativeUrl
     *
     * @param relativeUrl Url of the request or Error's Object ID
     *
     * @return Name of the errorTrace depending on relativeUrl
     */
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
    internal fun buildHeaders(context: Context?, apiSecret: String?, apiKey: String?, relativeUrl: String): HashMap<String, String?> {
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
    internal fun buildErrorJson(urlRequest: String, statusCode: Int, error: IOException?): JSONObject {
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
    internal fun applyRequestBody(requestBuilder: c0_2.a_2, relativeUrl: String, parameters: JSONObject?, httpMethodType: HTTPMethodType) {

        var requestBody: g0_2? = null

        if (parameters != null) {

            var parameterBodyString: String? = null
            try {
                // If serialisation fails, the request has no body. For POST and PUT the builder is
                // then left unchanged.
                parameterBodyString = parameters.toString()

            } catch (e: Exception) {
                LogManager.warn("NetworkManagerHelper", "Couldn't use toString() on parameters while building the request")
            }

            requestBody = if (parameterBodyString != null) g0_2.create(JSON_MEDIA_TYPE, parameterBodyString) else null

        }

        when (httpMethodType) {

            NetworkManagerHelper.HTTPMethodType.Post -> {

                // No else : if parameters are null we just send an empty request
                if (requestBody != null) {

                    requestBuilder.f(requestBody)
                }

            }
            NetworkManagerHelper.HTTPMethodType.Put -> {

                // No else : if parameters are null we just send an empty request
                if (requestBody != null) {

                    requestBuilder.e(requestBody, "PUT")

                }

            }
            NetworkManagerHelper.HTTPMethodType.Get -> {
                // For GET the parameters become query values. The URL is parsed from relativeUrl
                // with no base, so relativeUrl must be absolute or nothing is added.
                parameters ?: return // Exit if cannot prepare body

                val keysIterator = parameters.keys()

                // Checks that the base url is compatible
                val builtBaseUrl: w_2? = try {
                    val baseUrlBuilder = w_2.a_2()
                    baseUrlBuilder.e(null, relativeUrl) // May throw IllegalArgumentException if URL is not valid
                    baseUrlBuilder.b()
                } catch (exception: IllegalArgumentException) {
                    null
                }

                // No builtBaseUrl means baseUrl invalid
                builtBaseUrl ?: return

                // Build URL with params
                val urlBuilder = builtBaseUrl.f()

                while (keysIterator.hasNext()) {
                    val key = keysIterator.next()
                    try {
                        if (parameters.has(key)) {
                            // getString turns non-string values into text. A JSONException skips
                            // only that key.
                            val value = parameters.getString(key)
                            urlBuilder.a(key, value)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                requestBuilder.a = urlBuilder.b()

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
    class GzipRequestInterceptor : x_2 {
        override fun intercept(chain: x_2.a_2): h0_2 {
            val originalRequest = (chain as f_2).e
            val originalHttpUrl = originalRequest.a.i
            // A request without a body is passed on as is.
            val originalBody = originalRequest.d ?: return chain.a(originalRequest) // Empty

            // Don't compress logs with header already set.
            // AND
            // Don't compress logs from requests not going to data-stream
            if (originalRequest.c.f("Content-Encoding") == null &&
                    originalHttpUrl != "https://data-stream-input.example/devices_errors" &&
                    originalHttpUrl.substring(0, 19) == "https://data-stream") {

                val buffer = e_2()
                originalBody.writeTo(buffer)

                val bodyString = buffer.P0()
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
                val requestBody = g0_2.create(JSON_MEDIA_TYPE, compressedRequestBody)
                val newRequest = c0_2.a_2(originalRequest)
                newRequest.d("Content-Encoding", "gzip")
                newRequest.c.g("Accept-Encoding")
                newRequest.e(requestBody, originalRequest.b)
                return chain.a(newRequest.b())
            }
            return chain.a(originalRequest)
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
    val JSON_MEDIA_TYPE = y_2.a_2.b("application/json; charset=utf-8")
}
