package app.search

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getSearchSuggestionScreenModel: its coroutine context and session, as its interface passes them. */
class SearchSuggestionScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
