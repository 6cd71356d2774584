package app.payment

import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import kotlinx.coroutines.CoroutineScope

/** Once the card SDK has registered the added card: the card is stored, then its next screen opens. */
internal class StoreCardCoroutine(private val screen: AddCbFormScreen, private val card: LyfPaymentCard) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.storePaymentCard(card)
    }
}
