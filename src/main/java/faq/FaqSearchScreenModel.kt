package faq

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getFaqSearchScreenModel: its coroutine context and session, as its interface passes them. */
class FaqSearchScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
