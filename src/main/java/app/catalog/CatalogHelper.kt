package app.catalog

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getCatalogHelper: its coroutine context and session, as its interface passes them. */
class CatalogHelper(val coroutineContext: CoroutineContext, val session: SessionSource)
