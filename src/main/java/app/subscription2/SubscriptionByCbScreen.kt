/*
 * View proxy of the card subscription payment screen, holding child component proxies, the title,
 * and the holders behind the amount to pay and the outro text. createScreen builds a holder and
 * registers one binder per child against its slot in the binding. It also sets the title once and
 * observes the two holders, so the amount and outro text views follow their properties. release
 * frees every child. The inflate methods produce the binding and tag its root with this proxy's
 * hash code.
 */
package app.subscription2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialog.Alert
import app.dialog.DialogVC
import app.brirorix.cardselect.SelectCbCardItem
import app.subscription3.PaymentOptionsSection
import app.subscription3.SubscriptionSelectRateItem
import app.ui.binding.PaymentBinding3 as PaymentBinding
import app.ui2.ActionBarVC
import app.ui2.CasinoFieldVC
import buttons.ActionButton
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import components.HostActivity
import components.LoaderPresenter
import components.VisibilityListener
import tech.skot.core.view.SKSpan as DateValue
import tech.skot.core.view.setSpannedText
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import payment.popin.AddCardProxy
import payment.popin.LyfBarcodeViewModel
import tech.skot.view.live.a_2

class SubscriptionByCbScreen(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val alert: Alert,
    val btnPay: ActionButton,
    // CB
    override val cardAddCb: AddCardProxy,
    override val cardSelectCb: SelectCbCardItem,
    val dialog: DialogVC,
    val itemSelectRate: SubscriptionSelectRateItem,
    val loader: LoaderPresenter,
    override val mentorCodeField: CasinoFieldVC,
    val paymentBarCodeGenerator: LyfBarcodeViewModel,
    val paymentOptions: PaymentOptionsSection,
    val subscriptionTitle: String,
    amountToPayInitial: String,
    outroCbPaymentInitial: List<DateValue>,
) : BasePresenter<PaymentBinding>(), SubscriptionByCbScreenVC {

    /**
     * Built from the initial values and used both as delegates for the two properties below and as
     * the sources createScreen observes.
     */
    val amountToPayLD = a_2<String>(amountToPayInitial)
    val outroCbPaymentLD = a_2<List<DateValue>>(outroCbPaymentInitial)

    override var amountToPay: String by amountToPayLD
    override var outroCbPayment: List<DateValue> by outroCbPaymentLD

    override val layoutId: Int = R.layout.subscription_by_cb_screen

    override fun createScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: PaymentBinding
    ): SubscriptionByCbScreenHolder =
        SubscriptionByCbScreenHolder(this, activity, fragment, binding).apply {
            // Each child gets a binder for its own slot in the binding. alert and dialog take Unit
            // because they have no slot in the layout.
            binders.add(actionBar.createBinder(activity, fragment, binding.actionBar))
            binders.add(alert.createBinder(activity, fragment, Unit))
            binders.add(btnPay.createBinder(activity, fragment, binding.btnPay))
            binders.add(cardAddCb.createBinder(activity, fragment, binding.cardAddCb))
            binders.add(cardSelectCb.createBinder(activity, fragment, binding.cardSelectCb))
            binders.add(dialog.createBinder(activity, fragment, Unit))
            binders.add(itemSelectRate.createBinder(activity, fragment, binding.itemSelectRate))
            // The loader binds to the root of its included layout rather than to the include
            // binding itself.
            binders.add(loader.createBinder(activity, fragment, binding.loader.root))
            binders.add(mentorCodeField.createBinder(activity, fragment, binding.mentorCodeField))
            binders.add(
                paymentBarCodeGenerator.createBinder(activity, fragment, binding.paymentBarCodeGenerator)
            )
            binders.add(paymentOptions.createBinder(activity, fragment, binding.paymentOptions))

            // The title is set once at creation. Unlike the amount and the outro it has no
            // observer, and as a val it cannot change afterwards.
            binding.tvSubscriptionTitle.text = subscriptionTitle

            observe(amountToPayLD) {
                binding.tvAmountToPay.text = it
            }
            observe(outroCbPaymentLD) {
                binding.outroCbPayment.setSpannedText(it)
            }
        }


    /**
     * Releases the same eleven children that createScreen binds, in the same order.
     */
    override fun release() {
        actionBar.release()
        alert.release()
        btnPay.release()
        cardAddCb.release()
        cardSelectCb.release()
        dialog.release()
        itemSelectRate.release()
        loader.release()
        mentorCodeField.release()
        paymentBarCodeGenerator.release()
        paymentOptions.release()
    }

    /**
     * Common inflation path for both overrides below: a null container without attaching, or a
     * parent with attaching.
     */
    fun inflate(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): PaymentBinding =
        PaymentBinding.inflate(layoutInflater, container, attachToRoot).apply {
            // Associe la vue racine à ce proxy
            root.tag = this@SubscriptionByCbScreen.hashCode()
        }

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    override fun inflate(layoutInflater: LayoutInflater): PaymentBinding =
        inflate(layoutInflater, null, false)

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup?): PaymentBinding =
        inflate(layoutInflater, parent, true)

    /**
     * Binds to an already-inflated view, so unlike inflate it does not tag the root.
     */
    override fun bindingOf(view: View): PaymentBinding = PaymentBinding.bind(view)
}

/** The view contract of the pay-a-subscription-by-card screen ([SubscriptionByCbScreen]). */
interface SubscriptionByCbScreenVC : tech.skot.core.components.SKScreenVC {
    /**
     * The card proxies and the mentor code field are read-only here. The amount and the outro are
     * writable, so callers can update the shown text.
     */
    val cardAddCb: AddCardProxy
    val cardSelectCb: SelectCbCardItem
    val mentorCodeField: CasinoFieldVC
    var amountToPay: String
    var outroCbPayment: List<DateValue>
}
