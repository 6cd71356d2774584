package app.ticket

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getTicketsRepository: its coroutine context and session, as its interface passes them. */
class TicketsRepository(val coroutineContext: CoroutineContext, val session: SessionSource)
