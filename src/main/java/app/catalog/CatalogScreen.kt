/*
 * Android side of the catalog screen. It inflates R.layout.catalog_screen into a
 * CatalogsScreenBinding and, on binding, attaches the five child components to their sub-views and
 * switches between the web view and the list. The presenter calls setFlag, which writes
 * showWebView through its delegate into showWebViewLD. The holder observes that value, and
 * ScreenVisibilityHandler applies it. Both untyped bind entry points cast the binding and pass it
 * to the typed bindScreen.
 */
package app.catalog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cardheader.CardHeaderVC
import app.ui.binding.CatalogsScreenBinding
import app.ui2.ActionBarVC
import core.BasePresenter
import core.BasePriceViewModel
import core.Closeables
import core.HostActivity
import core.ListSpec
import core.LoaderPresenter
import core.ViewBinder
import core.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.a_2
import views.visibility

class CatalogScreen(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val cardHeader: CardHeaderVC,
    val catalogsList: ListSpec,
    val loader: LoaderPresenter,
    val webview: Closeables
) : BasePresenter(), FlagTarget {

    /**
     * Starts at false, matching the presenter's initial webViewShown.
     */
    val showWebViewLD = a_2(false)

    private var showWebView : Boolean by showWebViewLD

    override fun release() {
        catalogsList.release()
    }

    override fun inflateDetached(inflater: LayoutInflater): ViewBinding {
        return inflateBinding(inflater, null, false)
    }

    override fun visibilityListener() : VisibilityListener {
        return visibilityListener
    }

    override fun activityClass(): Class<BaseActivity> {
        return BaseActivity::class.java
    }

    override fun setFlag(flag: Boolean) {

        showWebView = flag
    }


    override fun bindingOf(view: View): Any {
        return CatalogsScreenBinding.bind(view)
    }

    override fun layoutId(): Int {
        return R.layout.catalog_screen
    }

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any {
        return inflateBinding(inflater, parent, true)
    }

    fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): CatalogsScreenBinding {
        // The view is always inflated detached and is added by hand only when attachToRoot is
        // true. With a null parent, the safe call adds nothing, and inflateDetached takes that
        // path.
        val view = inflater.inflate(R.layout.catalog_screen, parent, false)
        if (attachToRoot) {
            parent?.addView(view)
        }

        return CatalogsScreenBinding.bind(view).also {
            it.root.tag = hashCode()
        }
    }

    /**
     * A binding of any other type makes the cast throw ClassCastException.
     */
    override fun bindToView(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        return bindScreen(activity, fragment, binding as CatalogsScreenBinding)
    }

    override fun bindScreen(activity: HostActivity, fragment: Fragment?, binding: ViewBinding): BasePriceViewModel<*> {
        return bindScreen(activity, fragment, binding as CatalogsScreenBinding)
    }

    fun bindScreen(activity: HostActivity,
                   fragment: Fragment?,
                   binding: CatalogsScreenBinding
    ): CatalogScreenHolder {

        // Each child is bound to its own sub-view and kept in the holder's childViews. The
        // visibility observer is added only after all the children are bound.
        return CatalogScreenHolder(this, activity, fragment, binding).also {
            it.childViews().add(actionBar.bindTo(activity, fragment, binding.actionBar))
            it.childViews().add(cardHeader.bindTo(activity, fragment, binding.cardHeader))
            it.childViews().add(catalogsList.bindTo(activity, fragment, binding.catalogsList))
            it.childViews().add(loader.bindTo(activity, fragment, binding.loader.root))
            it.childViews().add(webview.bindTo(activity, fragment, binding.webview))
            it.observe(showWebViewLD, ScreenVisibilityHandler(it))
        }
    }

    // Shows either the web view or the catalogs list, never both.
    class ScreenVisibilityHandler(private val holder: CatalogScreenHolder) : (Boolean) -> Unit {
        /**
         * Example: true shows the web view and hides the list, and false does the reverse.
         */
        override operator fun invoke(isVisible: Boolean) {

            with((holder.binding as CatalogsScreenBinding)) {


                    webview.visibility(isVisible)
                    catalogsList.visibility(!isVisible)


            }
        }
    }
}
