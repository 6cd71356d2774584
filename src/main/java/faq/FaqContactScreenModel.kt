package faq

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getFaqContactScreenModel: its coroutine context and session, as its interface passes them. */
class FaqContactScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
