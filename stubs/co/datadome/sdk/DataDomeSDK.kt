// Stand-in for the bot-protection SDK co.datadome.sdk (no registry serves it): the app builds it,
// gives it a listener and puts its interceptor on the API client; here the interceptor lets every
// request through unchanged (keeping each one's path) and no captcha is ever shown.
package co.datadome.sdk

import android.app.Application
import okhttp3.Interceptor
import okhttp3.Response

object DataDomeSDK {
    @JvmStatic
    fun with(application: Application, clientKey: String, appVersion: String) = Builder(application, clientKey, appVersion)

    class Builder(val application: Application, val clientKey: String, val appVersion: String) {
        var listener: DataDomeSDKListener? = null
            private set

        fun listener(listener: DataDomeSDKListener): Builder = apply { this.listener = listener }
    }
}

/** The SDK's callbacks; the stand-in never calls them. */
open class DataDomeSDKListener {
    open fun onCaptchaCancelled() {}
    open fun onCaptchaDismissed() {}
    open fun onCaptchaLoaded() {}
    open fun onCaptchaSuccess() {}
    open fun onHangOnRequest(requestDuration: Int) {}
    open fun willDisplayCaptcha() {}
    open fun onError(errorType: Int, errorMessage: String?) {}
}

/** Passes each request on unchanged; [passed] keeps the paths of the requests that went through. */
class DataDomeInterceptor(val application: Application, val builder: DataDomeSDK.Builder) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request().also { passed += it.url.encodedPath })

    companion object {
        val passed: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    }
}
