/*
 * Asks the payment screen model's content view to reload whenever invoked.
 */
package app.subscription2

class ReloadPricesAction(
    private val presenter: SubscriptionByCbScreen2,
) : () -> Unit {
    override fun invoke() {
        presenter.paymentScreenModel.content.view.reload()
    }
}
