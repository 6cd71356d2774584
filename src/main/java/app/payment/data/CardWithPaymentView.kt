/*
 * Builds the card-payment block's view and wires it to its state. createView or bindView produce a
 * PaymentBinding; createPresenter then wraps it in a CardPaymentViewHolder, binds each injected
 * sub-component, attaches the two cagnotte click callbacks and registers one observer per
 * observable field. The overridden properties read and write through those same a_2 fields, so the
 * holder observes the objects behind background, code, errorMessage, errorMessageColor and
 * useCagnotteSelected. Initial values come from the constructor, except code and errorMessage,
 * which start as null.
 */
package app.payment.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.component.BaseDelegate
import app.component.HostActivity
import app.component.LoaderPresenter
import app.dialog.Alert
import app.dialog.DialogVC
import app.brirorix.cardselect.SelectCbCardItem
import app.resource.ColorTier
import design.DrawableRef
import app.ui.binding.PaymentBinding
import app.ui2.CasinoThreeButtonsSwitchVC
import app.util.setOnClick
import app.widget.ActionButton
import app.widget.ButtonComponent
import fr.valtavik.fidelite.R
import payment.popin.OptionCardProxy
import tech.skot.view.live.a_2

class CardWithPaymentView(
    private val alert: Alert,
    private val casinoThreeButtonsSwitch: CasinoThreeButtonsSwitchVC,
    private val countdownButton: ActionButton,
    private val countdownWarningButton: ActionButton,
    private val dialog: DialogVC,
    private val helpButton: ButtonComponent,
    private val loader: LoaderPresenter,
    private val p4xOptionCard: OptionCardProxy,
    private val payButton: ActionButton,
    private val selectCbCard: SelectCbCardItem,
    private val onTapUseCagnotte : () -> Unit,
    private val onTapUseCagnotteHelp : () -> Unit,
    backgroundInitial: DrawableRef,
    errorMessageColorInitial: ColorTier,
    useCagnotteSelectedInitial : Boolean
) : BaseDelegate(), CardWithPaymentVC {


    fun checkInitialized() {}

    override fun getLayoutId() = R.layout.card_with_payment

    override fun bindView(view: View): Any = PaymentBinding.bind(view)

    /**
     * Inflates with attachToRoot false and then adds the view itself, so the binding is built on
     * the inflated root rather than on parent; the root's tag is this object's hashCode().
     */
    override fun createView(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(R.layout.card_with_payment, parent, false)
        parent.addView(view)
        return PaymentBinding.bind(view).also { it.root.setTag(hashCode()) }
    }

    /**
     * Expects the binding produced by createView or bindView; any other type fails the cast with
     * ClassCastException.
     */
    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: Any): CardPaymentViewHolder {
        val paymentBinding = binding as PaymentBinding
        val holder = CardPaymentViewHolder(
            this,
            activity, fragment, paymentBinding
        )
        // each sub-component is bound to its part of the layout and tracked by the holder
        holder.subViews.add(alert.bindTo(activity, fragment, Unit))
        holder.subViews.add(casinoThreeButtonsSwitch.bindTo(activity, fragment, paymentBinding.casinoThreeButtonsSwitch))
        holder.subViews.add(countdownButton.bindTo(activity, fragment, paymentBinding.countdownButton))
        holder.subViews.add(countdownWarningButton.bindTo(activity, fragment, paymentBinding.countdownWarningButton))
        // dialog, like alert, is bound with Unit instead of a part of paymentBinding.
        holder.subViews.add(dialog.bindTo(activity, fragment, Unit))
        holder.subViews.add(helpButton.bindTo(activity, fragment, paymentBinding.helpButton))
        // The loader is given the root view of its included layout rather than its binding.
        holder.subViews.add(loader.bindTo(activity, fragment, paymentBinding.loader.root))
        holder.subViews.add(p4xOptionCard.bindTo(activity, fragment, paymentBinding.p4xOptionCard))
        holder.subViews.add(payButton.bindTo(activity, fragment, paymentBinding.payButton))
        holder.subViews.add(selectCbCard.bindTo(activity, fragment, paymentBinding.selectCbCard))
        // Taps on the whole container call onTapUseCagnotte; the checkbox's checked state is
        // driven separately, through useCagnotteSelected and its observer.
        holder.binding.cbUseCagnotteContainer.setOnClick(onTapUseCagnotte, true, 500L)
        holder.binding.btnUseCagnotteHelp.setOnClick(onTapUseCagnotteHelp, true, 500L)
        // Each observer gets the holder so it can reach the binding. The fields used here are
        // already set, because property initializers run during construction, before any presenter
        // can be created.
        holder.observe(backgroundLD, BackgroundObserver(holder))
        holder.observe(codeLD, CodeObserver(holder))
        holder.observe(errorMessageLD, ErrorMessageObserver(holder))
        holder.observe(errorMessageColorLD, ErrorMessageColorObserver(holder))
        holder.observe(useCagnotteSelectedLD, UseCagnotteSelectedObserver(holder))
        return holder
    }

    /**
     * Each public property delegates to its a_2 field, the same object handed to holder.observe
     * above.
     */
    private val backgroundLD = a_2(backgroundInitial)
    override var background: DrawableRef by backgroundLD
    /**
     * With no constructor value, code and errorMessage start null, which CodeObserver and
     * ErrorMessageObserver turn into a hidden barcode and a hidden message.
     */
    private val codeLD = a_2<String?>(null)
    override var code: String? by codeLD
    private val errorMessageLD = a_2<String?>(null)
    override var errorMessage: String? by errorMessageLD
    private val errorMessageColorLD = a_2(errorMessageColorInitial)
    override var errorMessageColor: ColorTier by errorMessageColorLD
    private val useCagnotteSelectedLD = a_2(useCagnotteSelectedInitial)
    override var useCagnotteSelected: Boolean by useCagnotteSelectedLD

    /** The block's loader, shown while the payment is prepared. */
    override fun setProgressVisible(isVisible: Boolean) {
        loader.visible = isVisible
    }

}
