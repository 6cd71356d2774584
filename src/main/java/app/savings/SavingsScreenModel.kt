package app.savings

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getSavingsScreenModel: its coroutine context and session, as its interface passes them. */
class SavingsScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
