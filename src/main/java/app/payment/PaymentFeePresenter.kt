/*
 * Drives the payment fee screen for either card payment or four-instalment payment, as chosen by
 * isCardPayment. It builds a title bar, amount form, fee field, loader, dialogs and summary, and
 * hands their proxies to the screen from createPaymentFeeScreen. The repository's minMax and fees
 * streams fill the limits, fee rate and fee steps, then seed the form with the minimum. Callbacks
 * from the form and the fee field call updateSummary, and the form's validator shows an error
 * dialog for amounts outside the limits.
 */
package app.payment

import account.ConnectedScanState
import app.core.BasePresenter
import app.ui2.CardSectionView
import app.core.NavigationHelper
import app.core.NavigationState
import tech.skot.core.components.presented.SKAlert as AlertSpec
import app.dialog.MessageManager
import app.factory.ServicesKt
import app.factory.modelInjector
import app.payment3.PaymentDatePresenter
import app.form.PaymentSummary
import hf.formatWith as formatMin
import app.deeplink.asCasinoPrice
import app.deeplink.toSpannableText as asSpanList
import cybetia.SessionSource
import tech.skot.core.view.ScaleDsl
import app.text.SpanListFactory
import app.ui2.TitleBar
import app.ui2.TitledPopup
import app.widget.QuizState
import fr.valtavik.fidelite.model.models.payment.FourTimesFee
import fr.valtavik.fidelite.model.models.payment.MinMaxAmount

class PaymentFeePresenter(private val connectedState: SessionSource, private val isCardPayment : Boolean) : ConnectedScanState(connectedState, 7) {

    /**
     * Null until minMax first delivers a value; while null, validation skips the range check.
     */
    private var deferredLimits: MinMaxAmount? = null
    private var cb4xLimits: MinMaxAmount? = null
    /**
     * Instalment fee steps, each covering amounts from minimum inclusive to maximum exclusive. The
     * list is empty until fees arrives.
     */
    private var fourTimesFees: List<FourTimesFee> = emptyList()
    private val toolbar = run {
        val handleClose: () -> Unit = { NavigationHelper.dismiss(this) }
        val title = if (isCardPayment) ServicesKt.analyticsTracker.cardPaymentTitle() else ServicesKt.analyticsTracker.fourTimesPaymentTitle()
        val action = TitleBar.TitleAction.TextAction(ServicesKt.analyticsTracker.closeLabel(),   handleClose)
        TitledPopup(title.asSpanList(), action, null, 10)
    }
    /**
     * The first callback checks the trimmed text against the current kind's limits. It reads
     * screen and dialogs, which are created later in this class, so it must only run after
     * construction.
     */
    internal val form: QuizState = QuizState(null, false, { _: String ->
        if (isCardPayment) {
            form.text?.let {
                val amountString = it.trim()


                deferredLimits?.let { min ->
                    val amount = amountString.toFloat()

                    // The range is inclusive: with min 50 and max 3000, both 50 and 3000 pass,
                    // while 49.9 opens the error dialog.
                    if (amount < min.min || amount > min.max) {

                        screen.hideKeyboard()
                        dialogs.show(
                            ServicesKt.analyticsTracker.amountErrorTitle(),
                            formatMin(ServicesKt.analyticsTracker.amountRangeErrorFormat(), min.min, min.max), false , false, AlertSpec.ErrorAction(ServicesKt.analyticsTracker.amountErrorAction(), ShowMinAmount(this, min)))
                    }
                }
            }
        } else {
            form.text?.let {
                val amountString = it.trim()


                cb4xLimits?.let { min ->
                    val amount = amountString.toFloat()

                    if (amount < min.min || amount > min.max) {

                        screen.hideKeyboard()
                        dialogs.show(
                            ServicesKt.analyticsTracker.amountErrorTitle(),
                            formatMin(ServicesKt.analyticsTracker.amountRangeErrorFormat(), min.min, min.max), false , false, AlertSpec.ErrorAction(ServicesKt.analyticsTracker.amountErrorAction(), ShowMinAmount(this, min)))
                    }
                }
            }
        }
    }, null, null, null, null, false, { _ ->
        updateSummary()
    }, 507)

    private val amountField = PaymentDatePresenter(ServicesKt.analyticsTracker.amountLabel(), { amount ->
        updateSummary()
    }, false)
    private val loader = NavigationState()
    private val dialogs = MessageManager()
    private val summary = PaymentSummary()

    /** The kind's model: the deferred and instalment limits and the instalment fees. */
    private val repository = modelInjector.createAppStateHolder(coroutineContext, connectedState)

    /**
     * The screen gets every proxy, a hint and legend picked by isCardPayment, and a clickable span
     * running OpenPaymentOptionsAction. Dismissing the screen dismisses this presenter.
     */
    @get:JvmName("screenView") override val screen: ConnectedScopeContract = ServicesKt.configStore.createPaymentFeeScreen(this, toolbar.titleBar, dialogs.proxy, form.proxy, amountField.picker , loader.proxy, summary.proxy,  if (isCardPayment) ServicesKt.analyticsTracker.cardPaymentHint() else ServicesKt.analyticsTracker.fourTimesPaymentHint() , isCardPayment, SpanListFactory.skSpannedString {

        clickable(OpenPaymentOptionsAction(this@PaymentFeePresenter), SpannedTextBuilder) }
    , if (isCardPayment) ServicesKt.analyticsTracker.cardPaymentLegend() else ServicesKt.analyticsTracker.fourTimesPaymentLegend() , SpanListFactory.skSpannedString(FeeDetailsSpanBuilder)).also { s ->
        (s as BasePresenter<*>).setOnDismiss {
            NavigationHelper.dismiss(this)
        }
    }

    fun updateSummary() {

        form.text?.let { form ->

            val form = form.trim()

            // amount stays 0.0 and the summary stays "-" when the text is empty or not a number,
            // or, for instalments, outside every step. A null text skips the update entirely.
            var amount = 0.0

            summary.proxy.setText("-")


            if (form.isNotEmpty() && form.toDoubleOrNull() != null) {
                // For card payment, the fee is the fee field's rate applied as a percentage: rate
                // 2 on 150 gives 2 / 100 × 150 = 3.0. The summary stays "-".
                if (isCardPayment) {
                    val percent = form.toDouble()
                    amount = amountField.fee.let {  it / 100 * percent }

                } else if (fourTimesFees.any { it.minimum <= form.toDouble() && it.maximum > form.toDouble() }) {
                    val toInt = form.toFloat()

                    // The per-instalment amount is (entered amount + fee) / 4; for 250 with a fee
                    // of 4, it shows 63.5.
                    summary.proxy.setText(((toInt + computeFourTimesFee(form.toDouble())) / 4).asCasinoPrice())
                    amount = (computeFourTimesFee(form.toDouble())).toDouble()

                }
            }


            screen.setFeeLines(SpanListFactory.skSpannedString(OptionLine(amount)))
        }
    }

    /** Opens the terms' web page above this screen, as the legend's link does. */
    fun openWebScreen(screen: app.dashboard.WebScreen) = push(screen)

    /**
     * Applies the regular font with FontStyleBlock, then the bold one with FontSetupAction.
     */
    object FeeDetailsSpanBuilder : (ScaleDsl.ScaleBuilder) -> Unit {
        override fun invoke(c: ScaleDsl.ScaleBuilder) {



            c.font(ServicesKt.fidelityStore.quicksandRegular,  FontStyleBlock  )
            c.font(ServicesKt.fidelityStore.quicksandBold,  FontSetupAction  )



        }

    }

    /**
     * Progressive fee: each step below the one holding amount is charged in full at its own rate,
     * then the part inside that step. With steps [0,100) at 1 and [100,500) at 2, 250 gives
     * 100×1/100 + 150×2/100 = 4.0. amount must fall inside a step, which updateSummary checks with
     * any first.
     */
    fun computeFourTimesFee(amount : Double) : Double {


        var i = 0
        // find the step
        val stepIndex = fourTimesFees.indexOfFirst { it.minimum <= amount && it.maximum > amount}

        var fee = 0.0
        while (i < stepIndex) {
            val min = fourTimesFees[i].minimum
            val max = fourTimesFees[i].maximum
            fee += (max - min) * fourTimesFees[i].fees / 100
            i++
        }
        // add the remaining amount
        val min = fourTimesFees[stepIndex].minimum
        fee += (amount - min)  * fourTimesFees[stepIndex].fees / 100

        return fee

    }

    /**
     * These getters return the components built above: getConnection the toolbar, getRule the fee
     * field, getSession the form, getCatalog the dialogs and getTracker the summary.
     */
    override fun getConnection(): TitledPopup {

        return toolbar
    }


    override fun getRule(): PaymentDatePresenter {
        return amountField
    }
    override fun getSession(): QuizState {
        return form

    }
    override fun getLoader(): NavigationState {
        return loader
    }
    override fun getCatalog(): MessageManager {
        return dialogs
    }
    override fun getTracker(): PaymentSummary {
        return summary
    }
    override fun getScreen(): ConnectedScopeContract {
        return screen
    }




    init {
        // A null minMax value leaves the previous limits in place.
        observe((repository as SgoBandeauViewModel).minMax) {
            it?.let {
                deferredLimits = it.deferred
                cb4xLimits = it.cb4x
            }
        }

        // The fee steps are stored before the form is seeded, so a summary computed from the new
        // value uses them. The seed is the kind's minimum, or "100" when minMax has not delivered
        // limits yet.
        observe((repository as SgoBandeauViewModel).fees) {


            amountField.updateFee(it.deferred)

            fourTimesFees = it.feeFourTimes

            form.setValue( (if  (isCardPayment) deferredLimits?.min?.toString() ?:"100" else  cb4xLimits?.min?.toString() ?:"100"))

        }
    }

}
