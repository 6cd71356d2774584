package faq

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under createContactVerifFavoriteModel: its coroutine context and session, as its interface passes them. */
class ContactVerifFavoriteModel(val coroutineContext: CoroutineContext, val session: SessionSource)
