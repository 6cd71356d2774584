package zenberix.payment

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under createScreenScope: its coroutine context and session, as its interface passes them. */
class ScreenScope(val coroutineContext: CoroutineContext, val session: SessionSource)
