package app.transactions

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getDirectSpotTransactionDetailScreenModel: its coroutine context and session, as its interface passes them. */
class DirectSpotTransactionDetailScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
