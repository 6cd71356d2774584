package app.email

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getEmailCodeScreenModel: its coroutine context and session, as its interface passes them. */
class EmailCodeScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
