/*
 * Serves end-trip data from a CalbeRixState through the CalbeRixEndTripRepository contract,
 * running in the coroutine context it is given. Each getter returns a flow read once from the
 * state at construction. submitEndTrip forwards to calbeRixHandler. resetTrip clears calbeRix on
 * the shared connected state.
 */
package calberix

import app.cache.DataSource
import app.cache.ResourceFlow
import cybetia.CalbeRixState
import fr.valtavik.fidelite.model.models.calberix.CustomerServiceCalbeRix
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class CalbeRixEvalScreenModel(
    override val coroutineContext: CoroutineContext,
    private val calbeRixState: CalbeRixState
) : CalbeRixEndTripRepository, CoroutineScope {

    private val endTripStatusFlow = calbeRixState.calbeRixHandler.lastEndTrip
    /**
     * Narrows the validated cards to the selected card; a null cards value maps to null.
     */
    private val cardsFlow =
        calbeRixState.connectedState.paymentBusiness.validatedCards.mapFlow { it?.selectedCard }
    private val userInfosFlow = calbeRixState.connectedState.userBusiness.fidelityCardInfos

    override fun getEndTripStatusFlow(): DataSource<EndTripStatus?> {
        return endTripStatusFlow
    }

    override fun getCardInfos(): DataSource<FidelityCardInfos> {
        return userInfosFlow
    }

    /**
     * The end-trip error flow handed out is this selected-card flow.
     */
    override fun getEndTripErrorFlow() = cardsFlow

    override suspend fun submitEndTrip(customerServiceCalbeRix: CustomerServiceCalbeRix) {
        return calbeRixState.calbeRixHandler.customerService(customerServiceCalbeRix)
    }

    /**
     * The connected state is shared, so every reader of calbeRix sees null after this call.
     */
    override fun resetTrip() {
        calbeRixState.connectedState.calbeRix = null
    }
}
