package offerlists

import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under createCatalogScope: its coroutine context and session, as it passes them. */
class CatalogScope(val coroutineContext: CoroutineContext, val connectedState: ConnectedState)
