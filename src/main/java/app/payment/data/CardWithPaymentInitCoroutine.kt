/*
 * Marks the owner as started only when the repository's network check returns true.
 */
package app.payment.data

class CardWithPaymentInitCoroutine(private val owner: CardWithPayment) {

    suspend operator fun invoke() {
        owner.isStarted = owner.paymentRepository.checkNetwork()
    }
}
