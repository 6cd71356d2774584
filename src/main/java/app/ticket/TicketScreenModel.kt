package app.ticket

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getTicketScreenModel: its coroutine context and session, as its interface passes them. */
class TicketScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
