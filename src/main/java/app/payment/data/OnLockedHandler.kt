/*
 * When locked, logs the event and stops payment on the barcode generator's view.
 */
package app.payment.data

class OnLockedHandler(private val owner: CardWithPayment) : () -> Unit {

    override fun invoke() {
        owner.logger.info("onLocked")
        owner.paymentBarCodeGenerator.view.stopPayment()
    }
}
