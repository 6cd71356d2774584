/*
 * Screen proxy that inflates the web_page layout and hosts a web view component inside it.
 * createHolder builds a WebPageHolder and binds the web view component to the binding's webView,
 * keeping that binder in the holder. onDestroy destroys the web view component.
 */
package composite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.LoaderWebViewBinding
import core.BasePresenter
import core.Closeables
import core.HostActivity
import core.VisibilityListener
import tech.skot.core.components.bindTo
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class WebPage(override val visibilityListener: VisibilityListener, val webView: Closeables) : BasePresenter(), MarkerSource {
    override val layoutId = R.layout.web_page

    override val activityClass = BaseActivity::class.java

    override fun inflate(inflater: LayoutInflater) = inflateBinding(inflater, null, false)
    override fun bindView(view: View) = LoaderWebViewBinding.bind(view)
    override fun inflateView(inflater: LayoutInflater, group: ViewGroup) = inflateBinding(inflater, group, true)
    /**
     * The view is inflated detached and added to the group only when attach is true; in that case
     * group must be non-null or the !! throws. The root is tagged with this page's hash code.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): LoaderWebViewBinding {
        val view = layoutInflater.inflate(R.layout.web_page, group, false)
        if (attach) group!!.addView(view)
        return LoaderWebViewBinding.bind(view).apply { root.setTag(this@WebPage.hashCode()) }
    }

    override fun onDestroy() {
        webView.onDestroy()
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): WebPageHolder {
        // A binding of any other type throws ClassCastException here; after the cast, binding is
        // smart-cast for the lines below.
        binding as LoaderWebViewBinding
        val holder = WebPageHolder(this, activity, fragment, binding)

        // The web view's holder binds binding.webView and is kept in this holder's binders.
        holder.binders.add(webView.bindTo(activity, fragment, binding.webView))

        return holder
    }
}
