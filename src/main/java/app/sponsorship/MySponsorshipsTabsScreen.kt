/*
 * Screen proxy for the sponsorships tabs: an action bar above a pager, laid out by
 * my_sponsorships_tabs_screen. On bind it creates the tabs view, HeaderTabsViewModel, which is an
 * alias declared at the end of this file. It then binds the action bar and pager proxies into
 * their parts of the binding and adds both binders to subViews. onRemove passes removal to the
 * same two proxies. Both inflate overloads share one path that tags the root with this proxy's
 * hash code.
 */
package app.sponsorship

import tech.skot.core.components.SKScreenVC
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.HeaderTabsBinding
import app.ui2.ActionBarVC
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.HostActivity
import core.PagerPresenter
import core.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class MySponsorshipsTabsScreen(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val pager: PagerPresenter
) : BasePresenter<HeaderTabsBinding>(), TabsContract {

    override val layoutId: Int = R.layout.my_sponsorships_tabs_screen

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    override fun onRemove() {
        actionBar.onRemove()
        pager.onRemove()
    }

    override fun bind(
        activity: HostActivity,
        fragment: Fragment,
        binding: HeaderTabsBinding
    ) = HeaderTabsViewModel(this, activity, fragment, binding).apply {
        subViews += actionBar.bindTo(activity, fragment, binding.actionBar)
        subViews += pager.bindTo(activity, fragment, binding.pager)
    }

    /**
     * The view is inflated unattached and added to the parent by hand. Passing attachToParent true
     * with a null parent throws at the !!.
     */
    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HeaderTabsBinding {
        val view = layoutInflater.inflate(R.layout.my_sponsorships_tabs_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = HeaderTabsBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflate(layoutInflater: LayoutInflater): HeaderTabsBinding =
        inflate(layoutInflater, null, false)

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup): HeaderTabsBinding =
        inflate(layoutInflater, parent, true)

    override fun bindingOf(view: View): HeaderTabsBinding = HeaderTabsBinding.bind(view)
}

/** The sponsorships tabs screen's view contract. */
interface TabsContract : SKScreenVC

/** The tabs screen's view, under the name that its proxy gives it. */
typealias HeaderTabsViewModel = ControllerViewHolder
