/*
 * Presents the Fidélité tabs screen: an action bar over a pager, inflated from one layout and
 * bound through a FaqFidTabsHolder. Every inflation path goes through inflateTabsView. Every
 * binding path goes through createTabs, which adds the action bar's and pager's binders to the
 * holder. Refreshing the screen only refreshes the pager.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui2.ActionBarVC
import core.BasePresenter
import core.BasePriceViewModel
import core.HostActivity
import core.PagerView
import core.ViewBinder
import core.VisibilityListener
import app.ui.binding.FideliteHeaderBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

/**
 * Faq Fidélité tabs screen presenter.
 */
class FaqFidTabsScreen(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val pager: PagerView
) : BasePresenter(), FaqFidTabsListener {
    val layout: Int = R.layout.faq_fid_tabs_screen

    /**
     * Refresh UI.
     */
    override fun refresh() {
        pager.refresh()
    }

    /**
     * Create presenter's components for the given binding.
     * @param activity app activity.
     * @param fragment host fragment.
     * @param binding tabs view binding.
     * @return tabs view model.
     */
    fun createTabs(activity: HostActivity, fragment: Fragment?, binding: FideliteHeaderBinding): FaqFidTabsHolder {
        // View holder.
        val holder = FaqFidTabsHolder(this, activity, fragment, binding)

        // Action bar.
        holder.binders() += actionBar.createBinder(
            activity, fragment, binding.actionBar
        )

        // Pager.
        holder.binders() += pager.createBinder(
            activity, fragment, binding.pager
        )

        // Result.
        return holder
    }

    fun inflateTabsView(layoutInflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FideliteHeaderBinding {
        // The view is inflated without attaching and is added to the parent by hand only when
        // attach is set. As a result, createView gets an attached view, while inflateBinding gets
        // a detached one with no parent.
        val view = layoutInflater.inflate(R.layout.faq_fid_tabs_screen, parent, false)
        if (attach) {
            parent?.addView(view)
        }
        return FideliteHeaderBinding.bind(view).apply {
            root.tag = this@FaqFidTabsScreen.hashCode()
        }
    }

    /**
     * Casts to FideliteHeaderBinding, so a binding of any other type throws ClassCastException.
     */
    override fun createTabs(activity: HostActivity, fragment: Fragment?, binding: ViewBinding): BasePriceViewModel<*> = createTabs(activity, fragment, binding as FideliteHeaderBinding)

    override fun getViewClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding = inflateTabsView(layoutInflater, null, false)

    override fun bindHolder(
        activity: HostActivity,
        fragment: Fragment?,
        holder: Any
    ): ViewBinder<*> = createTabs(activity, fragment, holder as FideliteHeaderBinding)

    /**
     * The view is expected to contain this layout's views.
     */
    override fun holderFromView(view: View): Any = FideliteHeaderBinding.bind(view)

    override fun getLayoutId(): Int? = layout

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): Any = inflateTabsView(layoutInflater, parent, true)
}
