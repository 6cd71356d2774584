/*
 * Binds a screen made of child components to a PaymentOptionsBinding2 layout, and keeps six state
 * fields that drive visibility, text and card elevation. The constructor receives every child
 * component and the initial information text. bindScreen adds one binder per child to the holder,
 * then registers one observer per state field, which pushes that field's value into its view. The
 * interface overrides near the end change the views only by assigning those fields through private
 * delegated properties. inflate and inflateInParent both go through inflateBinding, and release
 * frees addCbCard and recapPanier.
 */
package calberix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import buttons.ActionButton
import app.brirorix.cardselect.SelectCbCardItem
import app.casino.checkitem.CheckItemViewType
import core.BasePresenter
import core.HostActivity
import core.LoaderPresenter
import core.VisibilityListener
import app.ui.binding.PaymentOptionsBinding2
import app.dialog.Alert
import app.dialog.DialogVC
import dimens.dpToPx
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import payment.popin.AddCardProxy
import payment.popin.LyfBarcodeViewModel
import payment.popin.OptionCardProxy
import app.calberix.recap.RecapPanierView as RecapPanierProxy
import tech.skot.core.components.presented.f_2
import tech.skot.view.live.a_2
import utils.setVisible
import app.ui2.ActionBarVC
import app.ui2.CasinoThreeButtonsSwitchVC

class PayLandingScreen(
    visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val addCbCard: AddCardProxy,
    private val alert: Alert,
    private val casinoThreeButtonsSwitch: CasinoThreeButtonsSwitchVC,
    private val dialog: DialogVC,
    private val p4xOptionCard: OptionCardProxy,
    private val payButton: ActionButton,
    private val payLoader: LoaderPresenter,
    private val paymentBarCodeGenerator: LyfBarcodeViewModel,
    private val recapPanier: RecapPanierProxy,
    private val selectCbCard: SelectCbCardItem,
    private val sgoCagnotte: CheckItemViewType,
    private val snackBar: f_2,
    informationMessageInitial: String,
) : core.ScreenViewProxy<PaymentOptionsBinding2>(),
    CalbeRixVouchersView {

    /**
     * There is one state holder per observed view property, and each is read by exactly one
     * observer in bindScreen. cbMessageLD starts as null, so the cbMessage view begins hidden.
     */
    val cbMessageLD = a_2<String?>(null)
    /**
     * Seeded from the constructor argument, so the information text is set as soon as its observer
     * is registered.
     */
    val informationMessageLD = a_2(informationMessageInitial)
    val selectCbCardEnabledLD = a_2(true)
    val showAddCbLD = a_2(false)
    val showCasinoThreeButtonsSwitchLD = a_2(false)
    val showP4xOptionCardLD = a_2(false)

    /**
     * Each delegated property writes to the matching field above. The overrides at the end of the
     * class rely on this to reach the views through the bindScreen observers.
     */
    private var cbMessage: String? by cbMessageLD
    private var informationMessage: String by informationMessageLD
    private var selectCbCardEnabled: Boolean by selectCbCardEnabledLD
    private var showAddCb: Boolean by showAddCbLD
    private var showCasinoThreeButtonsSwitch: Boolean by showCasinoThreeButtonsSwitchLD
    private var showP4xOptionCard: Boolean by showP4xOptionCardLD

    override fun release() {
        addCbCard.release()
        recapPanier.release()
    }

    /**
     * Creates the holder, adds one binder for each of the thirteen child components to
     * holder.binders, and then registers six observers. Every observer maps a single state field
     * onto one view of the binding.
     */
    override fun bindScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: PaymentOptionsBinding2,
    ): EndShopScreenHolder {
        val holder = EndShopScreenHolder(this, activity, fragment, binding)

        holder.binders.add(
            actionBar.createBinder(
                activity,
                fragment,
                binding.actionBar,
            ),
        )
        holder.binders.add(
            addCbCard.createBinder(
                activity,
                fragment,
                binding.addCbCard,
            ),
        )
        // Alert and dialog are bound with Unit rather than a view of the binding, unlike the
        // components above and below them.
        holder.binders.add(
            alert.createBinder(
                activity,
                fragment,
                Unit,
            ),
        )
        holder.binders.add(
            casinoThreeButtonsSwitch.createBinder(
                activity,
                fragment,
                binding.casinoThreeButtonsSwitch,
            ),
        )
        holder.binders.add(
            dialog.createBinder(
                activity,
                fragment,
                Unit,
            ),
        )
        holder.binders.add(
            p4xOptionCard.createBinder(
                activity,
                fragment,
                binding.p4xOptionCard,
            ),
        )
        holder.binders.add(
            payButton.createBinder(
                activity,
                fragment,
                binding.payButton,
            ),
        )
        // The loader is bound to the root of the nested payLoader binding instead of a view field.
        holder.binders.add(
            payLoader.createBinder(
                activity,
                fragment,
                binding.payLoader.root,
            ),
        )
        holder.binders.add(
            paymentBarCodeGenerator.createBinder(
                activity,
                fragment,
                binding.paymentBarCodeGenerator,
            ),
        )
        holder.binders.add(
            recapPanier.createBinder(
                activity,
                fragment,
                binding.recapPanier,
            ),
        )
        holder.binders.add(
            selectCbCard.createBinder(
                activity,
                fragment,
                binding.selectCbCard,
            ),
        )
        holder.binders.add(
            sgoCagnotte.createBinder(
                activity,
                fragment,
                binding.sgoCagnotte,
            ),
        )
        // The snack bar is bound to the screen's root view rather than to a dedicated slot.
        holder.binders.add(
            snackBar.createBinder(
                activity,
                fragment,
                binding.root,
            ),
        )

        // The view is hidden when the value is null or empty, and text is assigned in every case.
        // For example, showMessage("") hides it, while showMessage("x") shows "x".
        holder.observe(cbMessageLD) { value ->
            with(binding.cbMessage) {
                setVisible(!value.isNullOrEmpty())
                text = value
            }
        }

        holder.observe(informationMessageLD) { value ->
            with(binding.informationMessage) {
                text = value
            }
        }

        holder.observe(selectCbCardEnabledLD) { isEnabled ->
            with(binding.selectCbCardContainer) {
                // Enabled maps to 4 dp and disabled to 0 dp, converted to pixels with the holder's
                // context, so a disabled card has no elevation.
                val elevation = if (isEnabled) {
                    dpToPx(4, holder.context)
                } else {
                    dpToPx(0, holder.context)
                }
                cardElevation = elevation.toFloat()
            }
        }

        holder.observe(showAddCbLD) { value ->
            with(binding.addCbCardContainer) {
                setVisible(value)
            }
        }

        holder.observe(showCasinoThreeButtonsSwitchLD) { value ->
            with(binding.casinoThreeButtonsSwitchContainer) {
                setVisible(value)
            }
        }

        holder.observe(showP4xOptionCardLD) { value ->
            with(binding.p4xOptionCardContainer) {
                setVisible(value)
            }
        }

        return holder
    }

    override val activityClass get() = BaseActivity::class.java

    /**
     * Used by inflateBinding; bindingOf assumes any view it receives was inflated from this
     * layout.
     */
    override val layoutId = R.layout.scan_express_pay_landing_screen

    override val visibilityListener = visibilityListener

    /**
     * Always inflates with attachToRoot false, then adds the view to the container itself when
     * attachToRoot is true. With a null container, the view stays detached either way.
     */
    fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): PaymentOptionsBinding2 {
        val view = inflater.inflate(layoutId, container, false)
        if (attachToRoot) {
            container?.addView(view)
        }
        val binding = PaymentOptionsBinding2.bind(view)
        // The root is tagged with this object's hashCode. bindingOf does not set this tag, so
        // bindings created that way lack it.
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflate(inflater: LayoutInflater): PaymentOptionsBinding2 =
        inflateBinding(inflater, null, false)

    override fun inflateInParent(inflater: LayoutInflater, parent: ViewGroup?): PaymentOptionsBinding2 =
        inflateBinding(inflater, parent, true)

    override fun bindingOf(view: View): PaymentOptionsBinding2 = PaymentOptionsBinding2.bind(view)

    override fun showProgress(inProgress: Boolean) {
        showAddCb = inProgress
    }

    override fun showError(showError: Boolean) {
        selectCbCardEnabled = showError
    }

    override fun setButtonEnabled(isReady: Boolean) {
        showP4xOptionCard = isReady
    }

    /**
     * A null or empty message hides the cbMessage view through the observer registered in
     * bindScreen.
     */
    override fun showMessage(message: String?) {
        cbMessage = message
    }

    /**
     * Controls the casinoThreeButtonsSwitch container's visibility through its observer, not the
     * visibility of the screen root.
     */
    override fun setVisible(visible: Boolean) {
        showCasinoThreeButtonsSwitch = visible
    }

}
