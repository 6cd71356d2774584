package app.home

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getHomeScreenModel: its coroutine context and session, as its interface passes them. */
class HomeScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
