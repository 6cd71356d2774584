/*
 * Receives each combined tuple and rebuilds the whole section list: a count header, the first
 * count suggestions, a load-more row when more remain, and, for a non-empty query, a free-text
 * suggestion plus headed groups of matching offers. Clipped offers already linked to a list
 * article are left out, while unclipped matches are all shown. The list is pushed to
 * screen.sectionState, then one Unit is emitted downstream for each tuple received.
 */
package app.shoppinglist

import app.articles.ListItem
import app.articles.SuggestionHeaderSection
import app.cache.CacheEntry
import app.generated.plurals
import app.factory.styles
import tech.skot.core.view.skSpannedString
import app.view.BaseItem

import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import fr.valtavik.fidelite.model.models.shopping.SuggestedInfo

import kotlinx.coroutines.flow.FlowCollector

class SuggestionsCollector(
    private val collector: FlowCollector<Unit>,
    private val screen: SearchSuggestionScreen
) : FlowCollector<SearchSuggestionScreen.NTuple5<String, Int, CacheEntry<List<Offer>>?, CacheEntry<List<SuggestedInfo>>?, CacheEntry<List<ArticleInfo>>?>> {

    override suspend fun emit(value: SearchSuggestionScreen.NTuple5<String, Int, CacheEntry<List<Offer>>?, CacheEntry<List<SuggestedInfo>>?, CacheEntry<List<ArticleInfo>>?>) {
        val (query, count, entriesOffers, entriesDefaultSuggestions, entriesArticles) = value

        // Categories are read on every emission; a suggestion whose category is not among them is
        // dropped by buildSuggestionItem.
        val currentList = screen.delegate.categories().get(null)

        // suggestions for the query, or the default ones while the query is empty
        val listFound = if (query.isNotEmpty())
            // The search runs again for every tuple, including one caused only by a page size or
            // data change.
            screen.delegate.searchSuggestions(query)
        else entriesDefaultSuggestions?.data ?: emptyList()


        val listSuggestionByQuery = listFound.mapNotNull {
            SearchSuggestionScreen.buildSuggestionItem(screen, it, currentList, entriesArticles)
        }

        screen.logger.log("query=$query, nbSuggestions=${listSuggestionByQuery.size}, count=$count, allOffers = ${entriesOffers?.data?.size}, nbDefaultSuggestions=${entriesDefaultSuggestions?.data?.size ?: 0}")


        val items = buildList<BaseItem> {
            add(SuggestionHeaderSection(skSpannedString {
                // The header counts only the shown suggestions: with 20 suggestions and count 8,
                // it says 8.
                val size = listSuggestionByQuery.take(count).size
                styled(styles.highlightFont(), SuggestionCountSpan(size))
                append(" ")
                append(plurals.suggestions(size))
            }))
            addAll(listSuggestionByQuery.take(count))
            // load more: shows 8 more suggestions
            if (count < listSuggestionByQuery.size)
                add(ListItem { screen.pageSize.value = count + 8 })
            if (query.isNotEmpty()) {
                // An entry for the typed text itself; it appears only if buildSuggestionItem finds
                // its category in currentList.
                val item = SuggestedInfo(null, "autres", "\"$query\"")
                SearchSuggestionScreen.buildSuggestionItem(screen, item, currentList, entriesArticles)?.let(::add)

                // contains with ignoreCase false is case-sensitive, so the query "milk" does not
                // match the title "Milk"; partition then splits the matches by isClipped.
                val (clipped, notClipped) = (entriesOffers?.data ?: emptyList())
                    .filter { it.title.contains(query, false) }
                    .partition { it.isClipped }

                // Articles without an offerId are skipped, so they never hide a clipped offer.
                val articleAdded = (entriesArticles?.data ?: emptyList()).mapNotNull { it.offerId }
                val notInShoppingList = clipped.filter { !articleAdded.contains(it.id) }
                screen.logger.log("found ${clipped.size} matching clipped offers, ${notInShoppingList.size} clipped and not in shoppingList, ${notClipped.size} not clipped"
                )
                if (notInShoppingList.isNotEmpty()) {
                    add(SuggestionHeaderSection(skSpannedString {
                        val size = notInShoppingList.size
                        styled(styles.highlightFont(), ClippedCountSpan(size))
                        append(" ")
                        append(plurals.clippedOffers(size))
                    }))
                    notInShoppingList.forEach { offer ->
                        val storeId = screen.delegate.selectedStore().get(null)?.store?.id
                        add(
                            SearchSuggestionScreen.buildOfferItem(
                                screen,
                                offer,
                                entriesOffers?.data ?: emptyList(),
                                entriesArticles?.data ?: emptyList(),
                                storeId
                            ) { offerItem ->
                                screen.launchSafely(ClippedOfferAction(screen, offer, offerItem))
                            }
                        )
                    }
                }
                if (notClipped.isNotEmpty()) {
                    add(SuggestionHeaderSection(skSpannedString {
                        val size = notClipped.size
                        styled(styles.highlightFont(), OfferCountSpan(size))
                        append(" ")
                        append(plurals.offers(size))
                    }))
                    notClipped.forEach { offer ->
                        val storeId = screen.delegate.selectedStore().get(null)?.store?.id
                        add(
                            SearchSuggestionScreen.buildOfferItem(
                                screen,
                                offer,
                                entriesOffers?.data ?: emptyList(),
                                entriesArticles?.data ?: emptyList(),
                                storeId
                            ) { offerItem ->
                                screen.launchSafely(UnclippedOfferAction(screen, offer, offerItem))
                            }
                        )
                    }
                }
            }
        }

        // Replaces every item at once; nothing from the previous build is kept.
        screen.sectionState.setItems(items)
        // Emitted only after the items are set, so downstream collectors see one Unit per finished
        // rebuild.
        collector.emit(Unit)
    }

}
