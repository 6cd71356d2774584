package app.survey

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getUservoiceSurveyRepository: its coroutine context and session, as its interface passes them. */
class UservoiceSurveyRepository(val coroutineContext: CoroutineContext, val session: SessionSource)
