package app.notifications

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getNotificationsScreenModel: its coroutine context and session, as its interface passes them. */
class NotificationsScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
