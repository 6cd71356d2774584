package app.payment

import fr.valtavik.fidelite.brirorix.model.LyfErrorV2
import tech.skot.core.components.SKScreenVC

/**
 * What the add-card screen asks of its view: the card SDK's registration of the added card (its
 * card entry and 3-D Secure), reporting success or the SDK's error.
 */
interface Flow : SKScreenVC {
    fun registerPaymentCard(paymentCardId: String, token: String?, onSuccess: () -> Unit, onFail: (LyfErrorV2) -> Unit)
}
