/*
 * WebViewClient that forwards page-finished events, both error callbacks and resource interception
 * to a PageListener given through setListener. Interception returns whatever the listener returns,
 * and null lets the WebView load the resource itself. The nested LabelSet exposes three optional
 * labels, and MutableLabelSet keeps them in plain fields with one setter each.
 */
package com.ei.mp.sdkv2.internal

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

internal class WebPageClient : WebViewClient() {
    /**
     * Every callback reads this field, so an event that arrives before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: PageListener

    fun setListener(listener: PageListener) {
        this.listener = listener
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        listener.onPageLoaded(url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error);
        listener.onPageError()
    }

    /**
     * Both interception overloads are overridden, so the request overload does not fall through to
     * the URL overload; each one calls its own listener method.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? = listener.interceptRequest(request)

    override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? = listener.shouldInterceptUrl(url)

    /**
     * The older error callback, which takes an error code, goes to onLegacyError, kept apart from
     * onPageError.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        listener.onLegacyError()
    }

    interface PageListener {
        fun onPageLoaded(url: String)
        fun onPageError()
        fun shouldInterceptUrl(url: String): WebResourceResponse?
        fun interceptRequest(request: WebResourceRequest?): WebResourceResponse?

        fun onLegacyError()

        interface LabelSet {
            fun getPrimaryLabel(): String?
            fun getSecondaryLabel(): String?
            fun getTertiaryLabel(): String?
        }

        /**
         * Each label starts as null and changes only through its setter.
         */
        class MutableLabelSet : LabelSet {
            private var primary: String? = null
            private var secondary: String? = null
            private var tertiary: String? = null

            fun setTertiaryLabel(value: String?) {
                tertiary = value
            }

            fun setSecondaryLabel(value: String?) {
                secondary = value
            }

            override fun getTertiaryLabel(): String? = tertiary

            override fun getSecondaryLabel(): String? = secondary

            fun setPrimaryLabel(value: String?) {
                primary = value
            }

            override fun getPrimaryLabel(): String? = primary
        }
    }
}
