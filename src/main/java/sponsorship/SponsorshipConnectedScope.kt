package sponsorship

import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under createSponsorshipConnectedScope: its coroutine context and session, as it passes them. */
class SponsorshipConnectedScope(val coroutineContext: CoroutineContext, val connectedState: ConnectedState)
