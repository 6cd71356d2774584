/*
 * A cold Flow<Unit> that, when collected, runs the combined tuple flow through a
 * SuggestionsCollector, which rebuilds the screen's list and emits one Unit per tuple to the
 * caller's collector.
 */
package app.shoppinglist

import app.cache.CacheEntry

import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import fr.valtavik.fidelite.model.models.shopping.SuggestedInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuggestionsFlow(
    private val flow: Flow<SearchSuggestionScreen.NTuple5<String, Int, CacheEntry<List<Offer>>?, CacheEntry<List<SuggestedInfo>>?, CacheEntry<List<ArticleInfo>>?>>,
    private val screen: SearchSuggestionScreen
): Flow<Unit>{
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(
            SuggestionsCollector(
            collector,
            screen
        ))

    }


}
