/*
 * Presents the payment screen. Constructor lists seed one observable holder per text block, flags
 * start at fixed defaults, and the methods from ZenbeRixView and ZenbeRixPaymentScreenPresenter
 * only reassign those properties. No view is touched until bindPresenter runs: it binds every
 * sub-component to its part of PaymentBinding2 and registers one observer per holder, so each
 * later assignment reaches the matching widget. Views come from createBinding or inflateInto, both
 * through inflateBinding, and that binding is then passed to bindPresenter. URL requests travel as
 * one-off messages through _openBrowser rather than as state.
 */
package zenberix.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.button.ActionButton
import app.casino.checkitem.CheckItemViewType
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.component.HostActivity
import app.component.LoaderPresenter
import app.component.VisibilityListener
import app.dialog.Alert
import app.dialog.DialogVC
import app.brirorix.cardselect.SelectCbCardItem
import tech.skot.core.view.SKSpan as DateValue
import tech.skot.view.extensions.setTextDate as bindViewValue
import app.ui.binding.PaymentBinding2
import app.ui2.ActionBarVC
import app.view.setOnSingleClickListener
import views.visible
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import loyalty.card.toPixelSize as dpParsedFl
import payment.popin.AddCardProxy
import payment.popin.LyfBarcodeViewModel
import tech.skot.core.components.presented.f_2
import tech.skot.view.live.a_2
import tech.skot.view.live.d_2

class ZenbeRixPaymentPresenter(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val addCbCard: AddCardProxy,
    private val alert: Alert,
    private val dialog: DialogVC,
    private val payButton: ActionButton,
    private val payLoader: LoaderPresenter,
    private val paymentBarCodeGenerator: LyfBarcodeViewModel,
    private val selectCbCard: SelectCbCardItem,
    private val sgoCagnotte: CheckItemViewType,
    private val snackBar: f_2,
    private val tapConditionCheck: () -> Unit,
    cancellableInitial: ArrayList<DateValue>,
    closingHoursInitial: ArrayList<DateValue>,
    conditionsLabelInitial: ArrayList<DateValue>,
    economiesInitial: ArrayList<DateValue>,
    hoursInitial: ArrayList<DateValue>,
    informationMessageInitial: ArrayList<DateValue>,
    surpriseInitial: ArrayList<DateValue>,
    totalInitial: ArrayList<DateValue>,
) : ZenbeRixView, ZenbeRixPaymentScreenPresenter, BasePresenter<PaymentBinding2>() {

    /**
     * Each text property pairs a holder seeded from the matching constructor list with a var
     * delegating to it, so assigning the var, e.g. total = list, updates the holder the observers
     * in bindPresenter watch.
     */
    val cancellableLD = a_2<List<DateValue>>(cancellableInitial)
    var cancellable: List<DateValue> by cancellableLD
    val closingHoursLD = a_2<List<DateValue>>(closingHoursInitial)
    var closingHours: List<DateValue> by closingHoursLD
    /**
     * Unlike the text blocks, this and the other flags start from fixed values instead of
     * constructor input; this one leaves the checkbox unchecked until setButtonEnabled changes it.
     */
    val conditionsCheckedLD = a_2(false)
    var conditionsChecked: Boolean by conditionsCheckedLD
    val conditionsLabelLD = a_2<List<DateValue>>(conditionsLabelInitial)
    var conditionsLabel: List<DateValue> by conditionsLabelLD
    val economiesLD = a_2<List<DateValue>>(economiesInitial)
    var economies: List<DateValue> by economiesLD
    val hoursLD = a_2<List<DateValue>>(hoursInitial)
    var hours: List<DateValue> by hoursLD
    val informationMessageLD = a_2<List<DateValue>>(informationMessageInitial)
    var informationMessage: List<DateValue> by informationMessageLD
    /**
     * Starts true, so the order block is visible until setEmpty(false) hides it.
     */
    val orderBlockShownLD = a_2(true)
    var orderBlockShown: Boolean by orderBlockShownLD
    val selectCbCardEnabledLD = a_2(false)
    var selectCbCardEnabled: Boolean by selectCbCardEnabledLD
    val showAddCbLD = a_2(false)
    var showAddCb: Boolean by showAddCbLD
    val surpriseLD = a_2<List<DateValue>>(surpriseInitial)
    var surprise: List<DateValue> by surpriseLD
    val totalLD = a_2<List<DateValue>>(totalInitial)
    var total: List<DateValue> by totalLD

    /**
     * Only the add-card component is released here; the other sub-components get no call from this
     * method.
     */
    override fun releaseViews() {
        this.addCbCard.releaseViews()
    }

    data class OpenBrowserData(val url: String)

    /**
     * Browser requests are carried as messages, consumed by observeMessage in bindPresenter,
     * unlike the state holders above.
     */
    val _openBrowser: d_2<OpenBrowserData> = d_2(0)

    /**
     *  Asks the view to open the given url in a browser.
     */
    override fun onInputSubmitted(url: String) {
        _openBrowser.a(OpenBrowserData(url))
    }

    /**
     * Each show* method overwrites one text property, chosen by its body rather than its name:
     * showCoupons writes conditionsLabel, showOffers hours, showCards total and showHistory
     * economies.
     */
    override fun showCoupons(conditionsLabel: ArrayList<DateValue>) {
        this.conditionsLabel = conditionsLabel
    }

    override fun showOffers(hours: ArrayList<DateValue>) {
        this.hours = hours
    }

    override fun showCards(total: ArrayList<DateValue>) {
        this.total = total
    }

    override fun showHistory(economies: ArrayList<DateValue>) {
        this.economies = economies
    }

    override val activityClass = BaseActivity::class.java

    /**
     * This is the layout that inflateBinding inflates on every path.
     */
    override val layoutId = R.layout.anti_waste_payment_screen

    /**
     * True makes the add-card container visible through the showAddCbLD observer; false hides it.
     */
    override fun setLoading(isLoading: Boolean) {
        showAddCb = isLoading
    }


    /**
     * True raises the card-select container to 4 dp elevation through its observer; false drops it
     * to 0.
     */
    override fun setRefreshing(refreshing: Boolean) {
        selectCbCardEnabled = refreshing
    }

    /**
     * Builds a detached binding: the root is null, so nothing is attached.
     */
    override fun createBinding(layoutInflator: LayoutInflater) =
        inflateBinding(layoutInflator, null, false)

    /**
     * Promos land in closingHours and transactions in informationMessage, shown in
     * orderClosingHoursTxt and informationMessage.
     */
    override fun showPromos(promos: ArrayList<DateValue>) {
        this.closingHours = promos
    }

    override fun showTransactions(transactions: ArrayList<DateValue>) {
        this.informationMessage = transactions
    }

    /**
     * The flag passes straight through: true keeps the order block visible, false hides it.
     */
    override fun setEmpty(isEmpty: Boolean) {
        orderBlockShown = isEmpty
    }

    override fun bindView(viewBinding: View): PaymentBinding2 = PaymentBinding2.bind(viewBinding)

    /**
     * Inflates and attaches to root in one step.
     */
    override fun inflateInto(layoutInflator: LayoutInflater, root: ViewGroup) =
        inflateBinding(layoutInflator, root, true)

    /**
     * Drives the checkbox state, not a button: the conditionsCheckedLD observer copies this value
     * into checkBox.isChecked.
     */
    override fun setButtonEnabled(isButtonEnable: Boolean) {
        this.conditionsChecked = isButtonEnable
    }

    /**
     * Inflates the screen layout, optionally attaches it to [root], and tags the binding root
     * with this presenter's hash code.
     */
    fun inflateBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup?,
        attachToParent: Boolean
    ): PaymentBinding2 {
        // Inflating with attachToParent false returns the layout's own root view, which bind
        // needs; attaching is done separately below.
        val rootView = layoutInflater.inflate(layoutId, root, false)
        // With a null root the safe call skips attaching, which createBinding relies on.
        if (attachToParent) root?.addView(rootView)
        return PaymentBinding2.bind(rootView).apply {

            // Set on both paths, attached or not, so each inflated root carries this presenter's
            // hash code as an Int tag.
            this.root.tag = this@ZenbeRixPaymentPresenter.hashCode()
        }
    }


    /**
     * Binds the sub-components to their views and observes the screen's live data.
     */
    override fun bindPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: PaymentBinding2
    ): ConstraintWebScreen {
        // All sub-view bindings and observers below are added inside apply on the new
        // ConstraintWebScreen, which is what this method returns.
        return ConstraintWebScreen(this, activity, fragment, binding).apply {

            subViews() += actionBar.bindTo(activity, fragment, binding.actionBar)

            subViews() += addCbCard.bindTo(activity, fragment, binding.addCbCard)

            // Alert and dialog receive Unit instead of a view, so no part of the layout is handed
            // to them.
            subViews() += alert.bindTo(activity, fragment, Unit)

            subViews() += dialog.bindTo(activity, fragment, Unit)

            subViews() += payButton.bindTo(activity, fragment, binding.payButton)

            subViews() += payLoader.bindTo(activity, fragment, binding.payLoader.root)

            subViews() += paymentBarCodeGenerator.bindTo(activity, fragment, binding.paymentBarCodeGenerator)

            subViews() += selectCbCard.bindTo(activity, fragment, binding.selectCbCard)

            subViews() += sgoCagnotte.bindTo(activity, fragment, binding.sgoCagnotte)

            // The snack bar is bound to the whole layout root rather than to a dedicated child
            // view.
            subViews() += snackBar.bindTo(activity, fragment, binding.root)

            // A tap runs tapConditionCheck, with true and 500L passed to the listener helper; the
            // displayed checked state is also written by the conditionsCheckedLD observer.
            binding.checkBox.apply {
                setOnSingleClickListener(tapConditionCheck, true, 500L)
            }

            // Each observer casts the screen's binding back to PaymentBinding2 and writes the new
            // span list to its view with setTextDate, imported as bindViewValue.
            observe(cancellableLD) { data ->
                (this.binding as PaymentBinding2).cancellable.bindViewValue(
                    data
                )
            }

            observe(closingHoursLD) { data ->
                (this.binding as PaymentBinding2).orderClosingHoursTxt.bindViewValue(
                    data
                )
            }

            observe(conditionsCheckedLD) { data ->
                (this.binding as PaymentBinding2).checkBox.isChecked =
                    data
            }

            observe(conditionsLabelLD) { data ->
                (this.binding as PaymentBinding2).conditionsLabel.bindViewValue(
                    data
                )
            }

            observe(economiesLD) { data -> (this.binding as PaymentBinding2).economies.bindViewValue(data) }

            observe(hoursLD) { data ->
                (this.binding as PaymentBinding2).hours.bindViewValue(data)
            }

            observe(informationMessageLD) { data ->
                (this.binding as PaymentBinding2).informationMessage.bindViewValue(
                    data
                )
            }

            // visible(data) ties the order block's visibility directly to orderBlockShown.
            observe(orderBlockShownLD) { data -> (this.binding as PaymentBinding2).orderBlock.visible(data) }

            // Converts 4 or 0 to a pixel size with the screen context, e.g. selectCbCardEnabled =
            // true gives toPixelSize of 4.
            observe(selectCbCardEnabledLD) { data ->
                (this.binding as PaymentBinding2).selectCbCardContainer.cardElevation =
                    if (data) 4.dpParsedFl(context)
                    else 0.dpParsedFl(context)
            }

            observe(showAddCbLD) { data -> (this.binding as PaymentBinding2).addCbCardContainer.visible(data) }

            observe(surpriseLD) { data -> (this.binding as PaymentBinding2).surprise.bindViewValue(data) }

            observe(totalLD) { data -> (this.binding as PaymentBinding2).total.bindViewValue(data) }

            // Each message posted by onInputSubmitted is handed to openBrowser with its url.
            observeMessage(_openBrowser) { data -> openBrowser(data.url) }

        }

    }
}
