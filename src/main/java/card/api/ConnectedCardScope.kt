package card.api

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under createConnectedCardScope: its coroutine context and session, as its interface passes them. */
class ConnectedCardScope(val coroutineContext: CoroutineContext, val session: SessionSource)
