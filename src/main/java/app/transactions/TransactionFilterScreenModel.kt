package app.transactions

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getTransactionFilterScreenModel: its coroutine context and session, as its interface passes them. */
class TransactionFilterScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
