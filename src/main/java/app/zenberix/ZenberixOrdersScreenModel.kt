package app.zenberix

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getZenberixOrdersScreenModel: its coroutine context and session, as its interface passes them. */
class ZenberixOrdersScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
