/*
 * Posts an ACS challenge form and wraps the reply as a ChallengeResult. fetchChallenge runs on the
 * injected dispatcher. It enqueues the OkHttp call through the Firebase Performance wrapper and
 * suspends until a PaymentClient.ResponseCallback resumes it. The body text comes from
 * PaymentClient.readBodyAsync.
 */
package com.ei.mp.sdkv2.internal

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class ChallengeService(
    private val httpClient: OkHttpClient,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Posts MD, PaReq and TermUrl as a form to [acsUrl].
     * Returns null when no response or no body text arrives.
     */
    suspend fun fetchChallenge(
        acsUrl: String,
        md: String,
        paReq: String,
        termUrl: String
    ): ChallengeResult? = withContext(dispatcher) {
        val formBody = FormBody.Builder()
            .add("MD", md)
            .add("PaReq", paReq)
            .add("TermUrl", termUrl)
            .build()

        val request = Request.Builder()
            .url(acsUrl)
            .post(formBody)
            .build()

        val call = httpClient.newCall(request)

        // The cancellation handler is registered with this call before the call is enqueued, so a
        // cancel that arrives at any point after enqueueing reaches it.
        val response = suspendCancellableCoroutine<Response?> { continuation ->
            continuation.invokeOnCancellation(CancelCallHandler(call))
            FirebasePerfOkHttpClient.enqueue(call, PaymentClient.ResponseCallback(continuation))
        } ?: return@withContext null

        val body = response.body!!

        val bodyString = PaymentClient.readBodyAsync(body)
            ?: return@withContext null

        // url comes from response.request, which after a followed redirect is the last request,
        // not acsUrl. For Content-Type "text/html; charset=ISO-8859-1", contentType is "text/html"
        // and charset is "ISO-8859-1". With no charset parameter, charset falls back to UTF-8, and
        // with no Content-Type both are null.
        ChallengeResult(
            body = bodyString,
            url = response.request.url.toString(),
            contentType = body.contentType()?.let { "${it.type}/${it.subtype}" },
            charset = body.contentType()?.charset(Charsets.UTF_8)?.name()
        )
    }

    class ChallengeResult(
        val body: String,
        val url: String,
        val contentType: String?,
        val charset: String?,
    )
}
