package app.zenberix

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getZenberixStoreScreenModel: its coroutine context and session, as its interface passes them. */
class ZenberixStoreScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
