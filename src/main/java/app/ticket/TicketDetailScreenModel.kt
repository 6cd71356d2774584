package app.ticket

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getTicketDetailScreenModel: its coroutine context and session, as its interface passes them. */
class TicketDetailScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
