package app.profile

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getProfileScreenModel: its coroutine context and session, as its interface passes them. */
class ProfileScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
