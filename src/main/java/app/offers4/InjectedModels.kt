package app.offers4

import cybetia.ConnectedState
import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getSuggestionsScreenModel: its coroutine context and session, as its interface passes them. */
class SuggestionsScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)

/** The offers search's model (its categories, filter, store and user), under the name the model injector builds it by. */
typealias OfferSearchResultsScreenModel = SearchOffersScreenModel
