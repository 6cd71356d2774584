package app.settings

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getSettingsScreenModel: its coroutine context and session, as its interface passes them. */
class SettingsScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
