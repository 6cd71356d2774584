package app.contact

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getContactFormScreenModel: its coroutine context and session, as its interface passes them. */
class ContactFormScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
