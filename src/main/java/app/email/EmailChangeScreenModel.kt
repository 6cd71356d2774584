package app.email

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getEmailChangeScreenModel: its coroutine context and session, as its interface passes them. */
class EmailChangeScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
