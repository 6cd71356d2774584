// The view injector's calls under the names that this package's knot files give them.
package app.subscription3

import app.factory.ComponentFactory

/** The payment options' card ([ComponentFactory.createPaymentOptionsCard]) of the P4X card, the pay switch and the recurrent card. */
internal fun ComponentFactory.createPaymentOptionsProxy(
    p4xOptionCard: payment.popin.OptionCardSpec, paymentSwitch: app.ui2.ButtonView, recurrentCard: RecurrentCardSpec,
) = createPaymentOptionsCard(p4xOptionCard, paymentSwitch, recurrentCard)

/** The recurrent card's switch row, as the payment options read it: the card itself, whose switch it holds. */
val RecurrentCardItem.recurrentSwitch: ToggleState get() = this
fun ToggleState.setVisible(visible: Boolean) {
    isVisible = visible
}
fun ToggleState.isEnabled() = isEnabled

/** The rates popin ([ComponentFactory.createSubscriptionPriceScreen]) as the rates sheet builds it. */
internal fun ComponentFactory.createPriceRatesPopinProxy(visibilityListener: app.core.VisibilityListener, rates: tech.skot.core.components.SKComponentVC) =
    createSubscriptionPriceScreen(visibilityListener, rates as app.subscription.SubscriptionPriceSpec)

/** The rates block's card and its rates, under the names that the rates sheet gives them. */
val app.subscription.PriceRatesViewModel.ratesList get() = rateAdapter
fun app.subscription.PriceRatesViewModel.setRates(priceRates: List<payment.PriceRate>, selectedRate: payment.PriceRate?) =
    updatePriceRates(priceRates, selectedRate)
fun app.subscription.CatalogsScreenContract.setActive(active: Boolean) = setCardVisible(active)
