/*
 * Holds the subscription payment options: the P4X option card, a three-button bar, and the
 * recurrent payment switch. paymentData is replaced as a whole, and updateState then sets the
 * visibility of the bar and the switch and computes the P4X state. The bar's handler flips
 * p4xEnabled and calls updateState again. The state goes first to onStateChanged and then to the
 * popin, whose clicks reach the three callbacks through P4xStateHandler.
 */
package app.subscription3

import app.factory.Services
import payment.PriceRate
import app.payment.options.PaymentOptionsBase
import payment.popin.PaymentTypePopin
import payment.popin.PaymentTypePopin.PaymentTypeState
import app.subscription2.ToggleRefreshListener
import app.ui2.ButtonBarSection
import app.ui2.ButtonView.ButtonStyle
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.brirorix.model.LyfPaymentOption
import fr.valtavik.fidelite.model.models.payment.MinMaxPayment

class PaymentOptionsPresenter(
    onStateChanged: (PaymentTypeState) -> Unit,
    onUnavailable: () -> Unit,
    onNotApplicable: () -> Unit,
    onRateChosen: () -> Unit,
    onRecurrentToggle: (Boolean) -> Unit
) : PaymentOptionsBase(8) {

    override fun recurrentCardItem() = recurrentCard

    override fun proxy() = paymentView

    override fun paymentTypePopin() = p4xPresenter

    override fun buttonBarSection() = priceRateController

    val onStateChangedHandler = onStateChanged

    var p4xEnabled = false

    /**
     * The initial data has no card and options are unavailable. Until it is replaced, updateState
     * hides the bar and the switch and yields HiddenState.
     */
    var paymentData = PaymentOptionsData(
        priceRate = PriceRate("", "", 0.0, null, 0, null, null, null, emptyList(), false),
        card = null,
        userMinMaxPayment = null,
        arePaymentOptionsAvailable = false,
    )

    /**
     * The middle label is empty, and PaymentButtonHandler does nothing for the middle button.
     */
    val priceRateController = ButtonBarSection(
        Services.strings.paymentSwitchFirstLabel(), "",
        Services.strings.paymentSwitchThirdLabel(),
        PaymentButtonHandler(this),
        false, ButtonStyle.PrimaryStyle.INSTANCE, 0,
    )

    val p4xPresenter = PaymentTypePopin(
        onClick = P4xStateHandler(onUnavailable, onNotApplicable, onRateChosen),
    )

    val recurrentCard = RecurrentCardItem(onRecurrentToggle)

    /**
     * Built from the three components declared above. Kotlin initialises properties in declaration
     * order, so those must stay declared before this one.
     */
    val paymentView = Services.factory.createPaymentOptionsProxy(
        p4xPresenter.optionCard,
        priceRateController.buttonsNode,
        recurrentCard.recurrentSwitch,
    )

    fun isRecurrentEnabled() =
        isRecurrentSwitchVisible() && recurrentCard.recurrentSwitch.isEnabled()

    /**
     * The switch is shown only when there is a card, P4X is off, and the rate has a non-blank
     * in-app recurrent EAN.
     */
    fun isRecurrentSwitchVisible() = paymentData.run {
        card != null &&
                !p4xEnabled &&
                !priceRate.inappRecurrentEan.isNullOrBlank()
    }

    fun updateState() {
        // The bar ignores p4xEnabled, so it stays visible after P4X is turned off.
        priceRateController.buttonsNode.setVisible(
            paymentData.run { card != null && priceRate.isAuthorizedPayment4x && arePaymentOptionsAvailable },
        )
        recurrentCard.recurrentSwitch.setVisible(isRecurrentSwitchVisible())

        // If P4X is not on, authorised and available, the state is HiddenState. Otherwise, a
        // missing user amount gives DefaultCardState. A card without the P4X option, or no card at
        // all, gives SecondaryCardState. Any other case checks the price against the bounds, and
        // both bounds are inclusive.
        val state = if (p4xEnabled && paymentData.priceRate.isAuthorizedPayment4x && paymentData.arePaymentOptionsAvailable) {
            // Missing bounds fall back to 0 and Int.MAX_VALUE. For example, with min 50 and max
            // 3000, a price of 40 gives MinLimitState(50.0), 3500 gives MaxLimitState(3000.0), and
            // 200 gives DisabledState.
            val minValue = paymentData.userMinMaxPayment?.cb4x?.min ?: 0.0
            val maxValue = paymentData.userMinMaxPayment?.cb4x?.max ?: Int.MAX_VALUE.toDouble()
            when {
                paymentData.userMinMaxPayment?.amount == null -> PaymentTypeState.EnabledState.DefaultCardState
                paymentData.card?.paymentOptions?.contains(LyfPaymentOption.P4X) != true -> PaymentTypeState.EnabledState.SecondaryCardState
                else -> paymentData.priceRate.price.let { deferredPrice ->
                    when {
                        deferredPrice < minValue -> PaymentTypeState.EnabledState.MinLimitState(minValue)
                        deferredPrice > maxValue -> PaymentTypeState.EnabledState.MaxLimitState(maxValue)
                        else -> PaymentTypeState.EnabledState.DisabledState
                    }
                }
            }
        } else PaymentTypeState.HiddenState
        // Listeners are told the state before the popin applies it.
        onStateChangedHandler(state)
        p4xPresenter.applyState(state)
    }

    companion object {
        /** The payment data, under the name that the card subscription screen builds it by. */
        fun Options(priceRate: PriceRate, card: LyfPaymentCard?, userMinMaxPayment: MinMaxPayment?, arePaymentOptionsAvailable: Boolean) =
            PaymentOptionsData(priceRate, card, userMinMaxPayment, arePaymentOptionsAvailable)
    }

    /**
     * This is a value snapshot. Change it by assigning a new instance or a copy to paymentData,
     * then call updateState.
     */
    data class PaymentOptionsData(
        val priceRate: PriceRate,
        val card: LyfPaymentCard?,
        val userMinMaxPayment: MinMaxPayment?,
        val arePaymentOptionsAvailable: Boolean,
    )
}
