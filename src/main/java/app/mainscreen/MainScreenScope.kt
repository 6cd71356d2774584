package app.mainscreen

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getMainScreenScope: its coroutine context and session, as its interface passes them. */
class MainScreenScope(val coroutineContext: CoroutineContext, val session: SessionSource)
