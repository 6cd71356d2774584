/*
 * Provides the view side of the payment-method choice screen. It holds an action bar, an alert, a
 * dialog, three payment items and a loader. bindScreen wraps an inflated PaymentMethodsBinding in
 * a PaymentScreenBinding, attaches each of these seven components to its view and adds each to the
 * screen's children. releaseResources frees the same seven components.
 */
package app.subscription2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dialog.Alert
import app.dialog.DialogVC
import app.subscription3.PaymentItemModel
import app.ui.binding.PaymentMethodsBinding
import app.ui2.ActionBarVC
import core.BasePresenter
import core.HostActivity
import core.LoaderPresenter
import core.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class SubscriptionSelectPaymentScreen(
    override val visibilityListener: VisibilityListener,
    val actionBar : ActionBarVC,
    val alert : Alert,
    private val dialog : DialogVC,
    val itemPaymentByCB : PaymentItemModel,
    val itemPaymentBySavings : PaymentItemModel,
    val itemPaymentInStore : PaymentItemModel,
    val loader : LoaderPresenter
) : tech.skot.core.components.SKScreenViewProxy<PaymentMethodsBinding>(), CalbeRixEvalContract {
    override val activityClass = BaseActivity::class.java
    /**
     * Covers all seven components; the action bar uses release while the others use
     * releaseResources.
     */
    override fun releaseResources() {
        actionBar.release()
        alert.releaseResources()
        dialog.releaseResources()
        itemPaymentByCB.releaseResources()
        itemPaymentBySavings.releaseResources()
        itemPaymentInStore.releaseResources()
        loader.releaseResources()
    }
    override val layoutId: Int = R.layout.subscription_select_payment_screen

    /**
     * Passes true, so a null container throws at the add step below.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): PaymentMethodsBinding = inflateBinding(layoutInflater, container, true)
    /**
     * Detached root with no parent layout parameters, since the container is null and addView is
     * false.
     */
    override fun createBinding(layoutInflater: LayoutInflater): PaymentMethodsBinding = inflateBinding(layoutInflater, null, false)
    /**
     * Binds to an already inflated view without setting the hash-code tag.
     */
    override fun createBindingFromView(view: View): PaymentMethodsBinding = PaymentMethodsBinding.bind(view)

    /**
     * Never attaches during inflation; the container only supplies layout parameters, and addView
     * decides whether the root is added manually.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, addView: Boolean) = PaymentMethodsBinding.inflate(layoutInflater, container, false).also { binding ->
        if (addView) {
            // The !! throws NullPointerException if addView is true with a null container.
            container!!.addView(binding.root)
        }
        // Each root inflated here is tagged with this proxy's hash code.
        binding.root.tag = hashCode()
    }

    /**
     * The order of the attach calls sets the order of the screen's children.
     */
    override fun bindScreen(activity: HostActivity, owner: Fragment?, binding: PaymentMethodsBinding): PaymentScreenBinding = PaymentScreenBinding(this, activity, owner, binding).also { screen ->
        screen.children().add(actionBar.attach(activity, owner, binding.actionBar))
        // The alert and the dialog attach with Unit because they get no view from the binding.
        screen.children().add(alert.attach(activity, owner, Unit))
        screen.children().add(dialog.attach(activity, owner, Unit))
        screen.children().add(itemPaymentByCB.attach(activity, owner, binding.itemPaymentByCB))
        screen.children().add(itemPaymentBySavings.attach(activity, owner, binding.itemPaymentBySavings))
        screen.children().add(itemPaymentInStore.attach(activity, owner, binding.itemPaymentInStore))
        // The loader attaches to the root of the included loader layout rather than to the include
        // binding itself.
        screen.children().add(loader.attach(activity, owner, binding.loader.root))
    }
}

/** The payment-method choice screen's view contract, as its model holds it. */
interface CalbeRixEvalContract : tech.skot.core.components.SKScreenVC
