package app.transactions

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getZenberixTransactionDetailScreenModel: its coroutine context and session, as its interface passes them. */
class ZenberixTransactionDetailScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
