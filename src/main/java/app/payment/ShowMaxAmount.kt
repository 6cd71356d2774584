package app.payment

import fr.valtavik.fidelite.model.models.payment.MinMaxAmount

private class ShowMaxAmount(
    private val presenter: PaymentFeePresenter,
    private val amount: MinMaxAmount
) : () -> Unit {
    override fun invoke() {

        presenter.form.setAmountText((if (amount.min > 0) amount.min else 100).toString())
    }

}
