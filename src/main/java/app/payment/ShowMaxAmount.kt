/*
 * Callback that writes the max amount into the fee form. For example, max 250 gives "250", while a
 * max of 0 or below gives "100".
 */
package app.payment

import fr.valtavik.fidelite.model.models.payment.MinMaxAmount

private class ShowMaxAmount(
    private val presenter: PaymentFeePresenter,
    private val amount: MinMaxAmount
) : () -> Unit {
    override fun invoke() {

        presenter.form.setAmountText((if (amount.max > 0) amount.max else 100).toString())
    }

}
