package app.loginsignup

import dates.Birthdate
import fr.valtavik.fidelite.states.getRootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

internal class ServiceScope(override val coroutineContext: CoroutineContext) :
    ConsentApi, CoroutineScope {

    /**
     * Forwards value and birthdate unchanged to the root state's submitConsent.
     */
    override suspend fun submitConsent(
        value: String,
        birthdate: Birthdate
    ) = getRootState()
        .rootState
        .submitConsent(value, birthdate)
}
