/*
 * Presents the how-it-works screen from the zenberix_how_it_works_screen layout, with the action
 * bar and the FAQ button bound as child components. createBinding is the one inflation path:
 * inflate uses it attached to a container and inflateDetached uses it without one. Each bind entry
 * casts to FaqBinding3 and then ends in bindTo. onInputSubmitted wraps a url in OpenBrowserData
 * and passes it to openBrowserEvents, and bindTo observes that stream for the bound component.
 */
package zenberix

import app.ui2.ActionBarVC
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import components.ActionButton
import core.BasePresenter
import core.HostActivity
import core.VisibilityListener
import app.ui.binding.FaqBinding3
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import t2.a_2
import tech.skot.view.live.d_2

/**
 * The JvmName on the visibilityListener getter keeps it from clashing on the JVM with the explicit
 * getVisibilityListener override below, which returns the same value.
 */
class HowItWorksScreen(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val faqMoreBtn: ActionButton
) : BasePresenter(),
        HomeEvents {

    private val openBrowserEvents = d_2<OpenBrowserData>(0)

    override fun release() {
        // Nothing to release
    }

    fun bindTo(activity: HostActivity, fragment: Fragment?, binding: FaqBinding3): BrowserComponent {
        return BrowserComponent(this, activity, fragment, binding).apply {
            binders.add(actionBar.createBinder(activity, fragment, binding.actionBar))
            binders.add(faqMoreBtn.createBinder(activity, fragment, binding.faqMoreBtn))
            // Each message that arrives while the component is bound has its url passed to
            // onInputSubmitted.
            observeMessages(openBrowserEvents){
                onInputSubmitted(it.url)
            }
        }
    }

    fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToContainer: Boolean): FaqBinding3 {
        val view =
                layoutInflater.inflate(R.layout.zenberix_how_it_works_screen, container, false)
        // Passing true requires a non-null container because the !! throws otherwise, and
        // inflateDetached avoids this by passing null with false.
        if (attachToContainer) {
            container!!.addView(view)
        }
        return FaqBinding3.bind(view).apply {
            // The root is tagged with the proxy's hash, not the binding's
            rootView.tag = this@HowItWorksScreen.hashCode()
        }
    }

    override fun onInputSubmitted(url: String) {
        openBrowserEvents.a(OpenBrowserData(url))
    }

    /**
     * This method and bind below both throw ClassCastException for any binding that is not a
     * FaqBinding3.
     */
    override fun bindTo(activity: HostActivity, fragment: Fragment?, binding: a_2): BrowserComponent {
        return bindTo(activity, fragment, binding as FaqBinding3)
    }

    override fun getActivityClass(): Class<BaseActivity> {
        return BaseActivity::class.java
    }

    override fun getVisibilityListener(): VisibilityListener {
        return visibilityListener
    }

    override fun inflateDetached(layoutInflater: LayoutInflater): a_2 {
        return createBinding(layoutInflater, null, false)
    }

    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any): BrowserComponent {
        return bindTo(activity, fragment, binding as FaqBinding3)
    }

    override fun bindingOf(view: View): Any {
        return FaqBinding3.bind(view)
    }

    override fun getLayoutRes(): Int? {
        return R.layout.zenberix_how_it_works_screen
    }

    override fun inflate(layoutInflater: LayoutInflater, container: ViewGroup): Any {
        return createBinding(layoutInflater, container, true)
    }

    data class OpenBrowserData(val url: String)

}
