// Stand-in for the tech.skot MVVM framework (not served by any registry): a web view that opens the
// pages its model asks for and tells it which ones load.
package tech.skot.core.components

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import tech.skot.view.live.MutableSKLiveData

interface SKWebViewVC : SKComponentVC {
    class Config(val userAgent: String? = null, val javascriptEnabled: Boolean = true)

    /** The page's header, where a caller gives one; the layout's in this stand-in. */
    class Header

    /** What the web view shows: [Item], the page at [Item.url], whose [Item.onBack] runs when the user leaves it. */
    sealed class Content {
        class Item(val url: String, val onBack: (() -> Unit)? = null) : Content()
    }

    /** What the web view is asked to do: [OpenUrl] opens a page, whose [OpenUrl.onBack] runs when the user leaves it. */
    sealed class Action {
        class OpenUrl(val url: String, val onBack: (() -> Unit)?) : Action() {
            /** The compiled form, the mask of the defaults last. */
            @Suppress("UNUSED_PARAMETER")
            constructor(url: String, onBack: (() -> Unit)?, defaults: Int) : this(url, onBack)
        }
    }

    var openUrl: String?
    fun goBack()

    /** Does [action]. */
    fun load(action: Action) {
        if (action is Action.OpenUrl) openUrl = action.url
    }
}

open class SKWebView(
    val config: SKWebViewVC.Config = SKWebViewVC.Config(),
    url: String? = null,
    /** Told of each page that starts loading; true keeps the web view from loading it. */
    val shouldOverrideUrlLoading: ((String) -> Boolean)? = null,
    val onPageFinished: ((String) -> Unit)? = null,
) : SKComponent<SKWebViewVC>() {
    override val view: SKWebViewVC = SKWebViewViewProxy(this, url)

    /** A web view at [url]. */
    constructor(url: String) : this(SKWebViewVC.Config(), url)

    /** A web view with [header] that shows [content]. */
    @Suppress("UNUSED_PARAMETER")
    constructor(header: SKWebViewVC.Header, content: SKWebViewVC.Content) :
        this(SKWebViewVC.Config(), (content as SKWebViewVC.Content.Item).url)

    /** [view] under its callers' other names. */
    val controller get() = view
    val content get() = view

    fun openUrl(url: String) {
        view.openUrl = url
    }

    fun goBack() = view.goBack()
}

class SKWebViewViewProxy(private val model: SKWebView, url: String?) : SKComponentViewProxy<WebView>(), SKWebViewVC {
    private val urlData = MutableSKLiveData(url)
    override var openUrl: String? by urlData
    private val back = MutableSKLiveData(0)

    override fun goBack() {
        back.value = back.value + 1
    }

    override fun bindView(view: View): WebView = view as WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: WebView) =
        SKComponentView(this, activity, fragment, binding).apply {
            binding.settings.javaScriptEnabled = model.config.javascriptEnabled
            model.config.userAgent?.let { binding.settings.userAgentString = it }
            binding.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                    model.shouldOverrideUrlLoading?.invoke(url) ?: false

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {}

                override fun onPageFinished(view: WebView, url: String) {
                    model.onPageFinished?.invoke(url)
                }
            }
            observe(urlData) { url -> url?.let { if (binding.url != it) binding.loadUrl(it) } }
            var backs = back.value
            observe(back) { if (it != backs) { backs = it; if (binding.canGoBack()) binding.goBack() } }
        }
}
