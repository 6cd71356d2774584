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
