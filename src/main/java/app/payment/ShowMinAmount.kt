/*
 * Callback that writes the min amount into the fee form. For example, min 5 gives "5".
 */
package app.payment

import fr.valtavik.fidelite.model.models.payment.MinMaxAmount

/***** Private Action Classes  *****/
internal class ShowMinAmount(
    private val presenter: PaymentFeePresenter,
    private val amount: MinMaxAmount
) : () -> Unit {
    override fun invoke() {
        // A min of zero or below falls back to "100".
        presenter.form.setAmountText((if (amount.min > 0) amount.min else 100).toString())
    }
}
