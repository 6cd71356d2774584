/*
 * Backs the add-card screen with calls on the connected state. It exposes the payment consumer
 * state for the screen to observe, and hands card fetching, counting, registration and presence
 * checks to the payment business. Every method is a suspend call, run within the coroutine context
 * passed in.
 */
package app.payment

import com.ei.blueconsumersdk.exceptions.NonexistentConsumerException
import cybetia.ConnectedState
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.model.business.PaymentException
import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException

class AddCbFormScreenModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : ServiceConfig,
    CoroutineScope {
    override val consumerSource = connectedState.paymentBusiness.consumerState

    init {
        // Maps the fidelity card infos to the user's fidelity type; the result is not kept.
        connectedState.userBusiness.fidelityCardInfos.mapFlow { it.cardType }
    }

    override suspend fun fetchPaymentCard(mac: String, authToken: String): LyfPaymentCard =
        connectedState.paymentBusiness.addPaymentCard(mac, authToken)

    override suspend fun countValidCards(): Int {
        val paymentCards =
            connectedState.paymentBusiness.validatedCards.get(null)
        // A null result or a null card collection counts as zero, so callers never get null.
        return paymentCards?.cards?.size ?: 0
    }

    @Throws(
        NonexistentConsumerException::class,
        PaymentException.NoCardFound::class,
        JSONException::class,
    )
    /**
     * The declared exceptions come from storing the card and reach the caller unhandled.
     */
    override suspend fun registerCard(lyfSaleId: String) {
        connectedState.paymentBusiness.storePaymentCard(lyfSaleId)
    }

    override suspend fun hasCards(): Boolean {
        return connectedState.paymentBusiness.hasCards()
    }
}
