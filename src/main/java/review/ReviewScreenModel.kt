package review

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under createReviewScreenModel: its coroutine context and session, as its interface passes them. */
class ReviewScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
