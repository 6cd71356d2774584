package faq

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getFaqScreenModel: its coroutine context and session, as its interface passes them. */
class FaqScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
