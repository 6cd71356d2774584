package scanexpressstore

import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under createCalbeRixSession: its coroutine context and session, as it passes them. */
class CalbeRixSession(val coroutineContext: CoroutineContext, val connectedState: ConnectedState)
