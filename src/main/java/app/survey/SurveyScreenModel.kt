package app.survey

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getSurveyScreenModel: its coroutine context and session, as its interface passes them. */
class SurveyScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
