package oblavio

import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.oblavio.OblaVioConsents
import fr.valtavik.fidelite.model.network.models.Consent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The paperless receipts screen's model: the counter from the config service, the user's two
 * consents from the me data (a missing opt-in counts as off), and the choice sent for both.
 */
class OblaVioScreenModel(val coroutineContext: CoroutineContext, private val connectedState: ConnectedState) : OblaVioService {

    override fun accountHeader(): Flow<OblaVioHeader> = flow {
        val counter = connectedState.configRepository.oblaVioCounter()
        emit(OblaVioHeader(counter.label, counter.receipt_number.toLong().toString()))
    }

    override fun consents(): Flow<OblaVioConsents> = flow {
        val consents = connectedState.userBusiness.fidUnknownFlow
        emit(toConsents(consents.get()))
        emitAll(consents.flow.filterNotNull().map { toConsents(it.value) })
    }

    override suspend fun setDemat(enabled: Boolean) = connectedState.userBusiness.setDematerialization(enabled)

    override fun pageName() = "optin_demat"

    /** A consent's two opt-ins (a missing one counts as off), through the screen's converter ([ConsentConverter]). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun toConsents(consent: Consent) =
        (ConsentConverter(null) as suspend (Consent) -> OblaVioConsents)(consent)
}
