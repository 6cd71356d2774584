/*
 * A coroutine scope on the given context that loads the sponsorship location state from the root
 * state's session business. loadState suspends until getLocation returns and passes its result
 * through unchanged.
 */
package app.onboarding

import fr.valtavik.fidelite.states.getRootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import location2.LocationState

class SponsorshipScope(override val coroutineContext: CoroutineContext) : SponsorshipStateLoader,
                                                                          CoroutineScope {

    override suspend fun loadState(): LocationState {
        return getRootState().sessionBusiness.getLocation()
    }
}
