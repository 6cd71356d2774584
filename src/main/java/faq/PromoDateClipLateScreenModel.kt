package faq

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under createPromoDateClipLateScreenModel: its coroutine context and session, as its interface passes them. */
class PromoDateClipLateScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
