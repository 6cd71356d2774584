/*
 * Presenter for the recurrent-subscription popin, holding the visibility listener and the two
 * button callbacks. The view comes from inflate (detached), from inflateView (added to a parent)
 * or from bindView over an existing view, and each gives a SubscriptionDialogBinding. createBinder
 * and bind both pass that binding to createPopinHolder. createPopinHolder builds a
 * SubscriptionPopinHolder and wires the manage-subscription and OK buttons to their callbacks.
 */
package app.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.SubscriptionDialogBinding
import component.BasePresenter
import component.BasePriceViewModel
import component.HostActivity
import component.ViewBinder
import component.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.extensions.setDebouncedClick

class PopinSubscriptionProxy(
    override val visibilityListener: VisibilityListener,
    val onTapManageSubscription: () -> Unit,
    val onTapOk: () -> Unit
) : BasePresenter<Any>(), ChallengeState {

    override fun inflate(inflater: LayoutInflater): ViewBinding {

        // There is no container, so the returned view is not attached anywhere.
        return inflateBinding(inflater, null, false)
    }

    /**
     * Holds nothing to release.
     */
    override fun release() {

    }

    override val layoutId: Int = R.layout.popin_subscription_recurrent

    /**
     * Always inflates with attachToRoot false, and adds the view itself only when attachToRoot is
     * true and container is not null; the root is tagged with this proxy's hashCode either way.
     */
    fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): SubscriptionDialogBinding {
        val view = inflater.inflate(R.layout.popin_subscription_recurrent, container, false)
        if (attachToRoot)
            container?.addView(view)
        return SubscriptionDialogBinding.bind(view).apply {
            root.tag = this@PopinSubscriptionProxy.hashCode()
        }
    }

    fun createBinder(
        activity: HostActivity,
        fragment: Fragment?,
        viewBinding: ViewBinding
    ): BasePriceViewModel<*> {
        // Takes the same path as bind but is typed as BasePriceViewModel; the cast throws if
        // viewBinding is not a SubscriptionDialogBinding.
        return createPopinHolder(activity, fragment, viewBinding as SubscriptionDialogBinding)
    }

    fun createPopinHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: SubscriptionDialogBinding
    ): SubscriptionPopinHolder {

        val subscriptionPopinHolder =
            SubscriptionPopinHolder(this, activity, fragment, binding)

        // Both buttons are debounced over 500 ms
        subscriptionPopinHolder.binding.btnManageSubscription.setDebouncedClick(
            onTapManageSubscription, true, 500L
        )
        subscriptionPopinHolder.binding.btnOk.setDebouncedClick(
            onTapOk, true, 500L
        )

        return subscriptionPopinHolder
    }

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    override fun bind(
        activity: HostActivity,
        fragment: Fragment?,
        viewBinding: Any
    ): ViewBinder<Any> {
        return createPopinHolder(activity, fragment, viewBinding as SubscriptionDialogBinding)
    }

    /**
     * Binds a view that already exists, without inflating it or adding it anywhere.
     */
    override fun bindView(view: View): Any {
        return SubscriptionDialogBinding.bind(view)
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any {
        // Unlike inflate, this path adds the view to parent.
        return inflateBinding(inflater, parent, true)
    }
}
