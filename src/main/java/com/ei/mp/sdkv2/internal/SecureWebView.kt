/*
 * WebView whose constructors all turn off JavaScript, content and file access, caching and remote
 * debugging, and install a WebPageClient as its client. Page events reach callers through the
 * listener passed to setBaseWebViewClientParameters. The setters for web and chrome clients and
 * the JavaScript interface method are overridden to do nothing.
 */
package com.ei.mp.sdkv2.internal

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

internal class SecureWebView : WebView {
    private lateinit var listener: WebPageClient

    constructor(c: Context) : super(c) {
        configureSettings()
    }

    constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
        configureSettings()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        configureSettings()
    }

    /**
     * Call this before any page loads, since WebPageClient reads its lateinit listener in every
     * callback.
     */
    fun setBaseWebViewClientParameters(listener: WebPageClient.PageListener) {
        this.listener.setListener(listener)
    }

    private fun configureSettings() {
        settings.javaScriptEnabled = false
        settings.allowContentAccess = false
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.allowFileAccess = false
        // This static setting applies to every WebView in the app process, not just this one.
        setWebContentsDebuggingEnabled(false)
        listener = WebPageClient()
        // The call goes to super because the overriding setWebViewClient ignores its argument.
        super.setWebViewClient(listener)
    }

    // The client is fixed in configureSettings; other clients are ignored.
    override fun setWebViewClient(client: WebViewClient) {
    }

    override fun setWebChromeClient(client: WebChromeClient?) {
    }

    // JavaScript interfaces are never exposed.
    override fun addJavascriptInterface(`object`: Any, name: String) {
    }
}
