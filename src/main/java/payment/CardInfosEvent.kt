package payment

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under createCardInfosEvent: its coroutine context and session, as its interface passes them. */
class CardInfosEvent(val coroutineContext: CoroutineContext, val session: SessionSource)
