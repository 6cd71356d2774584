/*
 * Android view side of the payment options. It inflates the options layout, builds a
 * PaymentOptionsBinding holder, and attaches the P4X option card, the three-button switch and the
 * recurrent card to their views in the binding, adding each as a child of the holder. release
 * passes on to the same three components.
 */
package app.subscription3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import payment.popin.OptionCardProxy
import app.presenter.BaseDelegate
import app.presenter.HostActivity
import app.presenter.ViewBinder
import app.ui.binding.SubscriptionOptionsBinding
import app.ui2.ThreeButtonsSwitchVC
import fr.valtavik.fidelite.R

class PaymentOptionsSection constructor(
    val p4xOptionCard: OptionCardProxy,
    val paymentSwitch: ThreeButtonsSwitchVC,
    val recurrentCard: RecurrentCardProxy,
) : BaseDelegate<SubscriptionOptionsBinding>(), PaymentOptionsSectionContract {

    override val layoutId: Int = R.layout.subscription_payment_options

    override fun release() {
        p4xOptionCard.release()
        paymentSwitch.release()
        recurrentCard.release()
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: SubscriptionOptionsBinding
    ): ViewBinder<SubscriptionOptionsBinding> {
        val holder = PaymentOptionsBinding(this, activity, fragment, binding)

        // Each component gets its own view from the section's binding, so the layout has to
        // provide all three.
        val p4xOptionCardHolder = p4xOptionCard.attach(activity, fragment, binding.p4xOptionCard)
        holder.children().add(p4xOptionCardHolder)

        val paymentSwitchHolder = paymentSwitch.attach(activity, fragment, binding.paymentSwitch)
        holder.children().add(paymentSwitchHolder)

        val recurrentCardHolder = recurrentCard.attach(activity, fragment, binding.recurrentCard)
        holder.children().add(recurrentCardHolder)

        return holder
    }

    override fun layoutRes(): Int = layoutId

    override fun bindView(view: View): SubscriptionOptionsBinding {
        return SubscriptionOptionsBinding.bind(view)
    }

    /**
     * Unlike bindView, this adds the view to the container itself. The container must be non-null,
     * otherwise the !! throws.
     */
    override fun inflateInto(layoutInflater: LayoutInflater, container: ViewGroup?): SubscriptionOptionsBinding {
        // Inflating with attachToRoot false and then adding the view by hand lets the parent
        // supply layout params without adding the view twice.
        val view = layoutInflater.inflate(layoutId, container, false)
        container!!.addView(view)
        return SubscriptionOptionsBinding.bind(view).apply {
            root.tag = this@PaymentOptionsSection.hashCode()
        }
    }
}
