/*
 * View proxy for the subscription sponsorship details screen on the sponsorship_abo_details_screen
 * layout, made of an action bar, a list and a loader. Creating a presenter binds each part to its
 * slot and keeps the result in the holder's viewBinders; onReset resets the same three parts in
 * the same order. Both inflate paths share inflateBinding and differ only in whether the view
 * joins a parent.
 */
package app.sponsorship

import tech.skot.core.components.SKScreenVC
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ListBinding
import app.sponsorship.ScreenViewProxy3 as BasePresenter
import components.HostActivity
import components.ListSpec
import components.LoaderPresenter
import components.VisibilityListener
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class SponsorshipAboDetailsPresenter(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val list: ListSpec,
    private val loader: LoaderPresenter,
) :
    BasePresenter<ListBinding, SponsorshipDetailsViewHolder, BaseActivity>(), SponsorshipAboDetailsView {

    override val layoutRes = R.layout.sponsorship_abo_details_screen

    override fun createPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ListBinding
    ): SponsorshipDetailsViewHolder {
        return SponsorshipDetailsViewHolder(this, activity, fragment, binding).apply {
            with(binding) {
                // Inside with(binding), the bare names mean the binding's views, so the proxy's
                // own parts are reached through this@SponsorshipAboDetailsPresenter. The loader
                // binds to its slot's root view.
                viewBinders.add(this@SponsorshipAboDetailsPresenter.actionBar.bind(activity, fragment, this.actionBar))
                viewBinders.add(this@SponsorshipAboDetailsPresenter.list.bind(activity, fragment, this.list))
                viewBinders.add(this@SponsorshipAboDetailsPresenter.loader.bind(activity, fragment, this.loader.root))
            }
        }
    }

    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListBinding {
        // The view is always inflated unattached, and attachToParent alone decides whether it is
        // added: inflate's null parent never gets it, and inflateInParent's parent always does.
        // The root is tagged with this proxy's hash code either way.
        val view = layoutInflater.inflate(R.layout.sponsorship_abo_details_screen, parent, false)
        if (attachToParent) {
            parent?.addView(view)
        }
        val binding = ListBinding.bind(view)
        binding.root.setTag(hashCode())
        return binding
    }

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    override val visibilityListenerProperty: VisibilityListener
        get() = visibilityListener

    override fun inflate(layoutInflater: LayoutInflater): ListBinding {
        return inflateBinding(layoutInflater, null, false)
    }

    override fun bindingOf(view: View): ListBinding {
        return ListBinding.bind(view)
    }

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup): ListBinding {
        return inflateBinding(layoutInflater, parent, true)
    }

    override fun onReset() {
        actionBar.onReset()
        list.onReset()
        loader.onReset()
    }

}

/** The subscription sponsorship details screen's view contract. */
interface SponsorshipAboDetailsView : SKScreenVC

/** Takes the action bar's view away, as the details screen resets its parts. */
private fun app.ui2.ActionBarVC.onReset() = releaseViews()
