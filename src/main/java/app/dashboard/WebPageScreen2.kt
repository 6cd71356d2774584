/*
 * Supplies the view side of a web page screen by inflating the simple_web layout into a
 * WebViewBinding. In bindPresenter it creates a WebPageScreen and binds the action bar and web
 * view components to their child views in that binding. releaseResources lets go of both
 * components in the same order.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.base.HostActivity
import app.base.VisibilityListener
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.dashboard.WantedTabContract
import app.base.WebViewVC
import app.ui.binding.WebViewBinding
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class WebPageScreen2(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val webView: WebViewVC
) : BasePresenter<WebViewBinding>(), WantedTabContract {
    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    override val visibilityListenerProxy: VisibilityListener
        get() = visibilityListener

    override fun releaseResources() {
        actionBar.releaseResources()
        webView.releaseResources()
    }

    override val layoutRes: Int = R.layout.simple_web
    override fun createBinding(inflater: LayoutInflater) = inflateBinding(inflater, null, false)
    override fun bindView(view: View) = WebViewBinding.bind(view)
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup?) = inflateBinding(inflater, parent, true)

    /**
     * The binding is cast to WebViewBinding, so any other binding throws ClassCastException; each
     * child's bind result is added to presenter.binders.
     */
    override fun bindPresenter(host: HostActivity, fragment: Fragment?, binding: ViewBinding): WebPageScreen {
        val _binding = binding as WebViewBinding
        val presenter = WebPageScreen(this, host, fragment, _binding)
        presenter.binders.add(actionBar.bind(host, fragment, _binding.actionBar))
        presenter.binders.add(webView.bind(host, fragment, _binding.webView))
        return presenter
    }

    fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WebViewBinding {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout parameters. The view joins the parent only when attachToParent is true
        // and parent is non-null.
        val view = inflater.inflate(R.layout.simple_web, parent, false)
        if (attachToParent) {
            parent?.addView(view)
        }
        val binding = WebViewBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }
}

/** Takes a component's view away, as the web page releases its parts. */
private fun tech.skot.core.components.SKComponentVC.releaseResources() = releaseViews()
