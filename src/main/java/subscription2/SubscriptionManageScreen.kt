/*
 * Defines the manage subscription screen, which inflates the subscription_manage_screen layout
 * into a SubscriptionBinding3 and, in the typed createHolder, builds a ManageScreenHolder that
 * binds the action bar, the dialog and four info items and wires the add-card and cancel taps. The
 * generic createHolder and bind overloads cast their argument to SubscriptionBinding3 and route to
 * the typed createHolder, so any other binding type fails with a ClassCastException. inflateView
 * attaches the new view to its group, while inflate leaves it detached.
 */
package subscription2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dialog.DialogVC
import app.subscription.SubscriptionInfoItem
import app.ui.binding.SubscriptionBinding3
import app.ui2.ActionBarVC
import framework.BasePresenter
import framework.BasePriceViewModel
import framework.HostActivity
import framework.ViewBinder
import framework.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.bindTo
import tech.skot.view.extensions.setDebouncedClick

class SubscriptionManageScreen(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val dialog: DialogVC,
    private val itemLastPayment: SubscriptionInfoItem,
    private val itemNextPayment: SubscriptionInfoItem,
    private val itemPaymentType: SubscriptionInfoItem,
    private val itemRate: SubscriptionInfoItem,
    private val onTapAddCard: () -> Unit,
    private val onTapCancelSubscription: () -> Unit) : BasePresenter(),AboManagerScreen {

    override val layoutId: Int get() = R.layout.subscription_manage_screen
    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    /**
     * Inflates with no container and no attaching, so the caller must place the returned root view
     * itself.
     */
    override fun inflate(inflater: LayoutInflater): ViewBinding {
         return  inflateBinding(inflater,null,false)
    }

    override fun release() {
    }

    /**
     * Every child binder goes into the holder's binders list, and each of the four info items
     * binds to the view of the same name in the binding.
     */
    fun createHolder(activity: HostActivity, fragment: Fragment?, binding: SubscriptionBinding3) : ManageScreenHolder {
        val screen = ManageScreenHolder(this,activity,fragment, binding)
        screen.binders.add(actionBar.bindTo(activity, fragment, binding.actionBar))
        // The dialog is bound with Unit rather than with a view from this binding.
        screen.binders.add(dialog.bindTo(activity, fragment, Unit))

        screen.binders.add(itemLastPayment.bindTo(activity, fragment, binding.itemLastPayment))
        screen.binders.add(itemNextPayment.bindTo(activity, fragment, binding.itemNextPayment))
        screen.binders.add(itemPaymentType.bindTo(activity, fragment, binding.itemPaymentType))
        screen.binders.add(itemRate.bindTo(activity, fragment, binding.itemRate))
        // Both buttons use the same debounced click call with a 500 window.
        binding.btnNewCard.setDebouncedClick(onTapAddCard,true,500L)
        binding.tvCancelSubsscription.setDebouncedClick(onTapCancelSubscription,true,500L)


        return screen
    }

    // Generic entry points delegating to the typed holder factory
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ViewBinding): BasePriceViewModel<*> {
        return createHolder(activity, fragment, binding as SubscriptionBinding3)
    }

    override fun bind(activity: HostActivity, fragment: Fragment?, value: Any): ViewBinder<Any> {
        return createHolder(activity, fragment, value as SubscriptionBinding3)
    }

    fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): SubscriptionBinding3 {
        // The inflater never attaches the view; it is added to container only when attachToParent
        // is true, and a null container leaves it detached.
        val view: View = layoutInflater.inflate(R.layout.subscription_manage_screen, container, false)
        if(attachToParent)
            container?.addView(view)
        return SubscriptionBinding3.bind(view).apply {
            root.tag = this@SubscriptionManageScreen.hashCode()
        }
    }

    /**
     * Binds an already inflated view, and unlike inflateBinding sets no tag on its root.
     */
    override fun bindView(view: View): SubscriptionBinding3 {
        return SubscriptionBinding3.bind(view)
    }

    /**
     * Passes true, so the new view is added to group.
     */
    override fun inflateView(inflater: LayoutInflater, group: ViewGroup): Any {
        return inflateBinding(inflater, group, true)
    }

}
