package payment

import app.payment.isExpired as paymentCardExpired
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard

/** Whether the payment card has expired, under the name that the card screens import it by. */
val LyfPaymentCard.isExpired: Boolean get() = paymentCardExpired
