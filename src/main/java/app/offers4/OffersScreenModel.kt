/*
 * Builds the offers list screen from a titled popup with a back action, an event holder, a
 * navigation state and an item list, which are handed to the view injector to get the screen host.
 * On init it tracks the page, wires the back handler and observes the combined offers, categories
 * and favourite store flows. Each emission rebuilds the whole item list, with offers split by
 * quantity: one part sits under an "other offers" section and the rest are grouped and sorted by
 * category. An empty offer list shows a single empty-state item instead.
 */
package app.offers4

import app.core.AppScope
import app.core.combineFlows
import app.combineStates
import app.ui2.ChipSection
import app.ui2.TitleAction
import app.ui2.TitledPopup
import core.ItemList
import core.NavigationHelper
import core.NavigationState
import core.ScreenViewProxy
import core.observe
import di.ScreenLauncher
import app.dialog.EventHolder
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import injection.icons
import injection.strings
import app.factory.viewInjector
import promos.MesPromosHeader as CategoryOrder
import promos.MesPromosEmptyView as EmptyOffersItem
import promos.MesPromosFooterItem as ItemRowBinding
import app.articles.CategorySection
import cybetia.SessionSource
import text.toSpannableText
import app.tracking.PageTracker

class OffersScreenModel(val connectedState: SessionSource) : OffersScreenBase(connectedState) {
    val titledPopup = TitledPopup(
        strings.offersTitle().toSpannableText(),
        TitleAction.Action.IconAction(icons.back(), null, ::navBack)
    )
    val eventHolder = EventHolder()
    val navigationState = NavigationState()
    val itemList = ItemList()
    /**
     * The components must already exist here, because their views are passed to the injector
     * together with this model.
     */
    val sessionHost: SessionHost = viewInjector.offersScreen(
        titledPopup.view,
        itemList.view,
        navigationState.view,
        this,
        eventHolder.view,
    )

    private fun navBack() { NavigationHelper.close(this) }

    /**
     * The cast requires the injector to return a ScreenViewProxy, otherwise construction throws
     * ClassCastException.
     */
    init {
        ScreenLauncher.get(AppScope.injector, PageTracker::class.java).track("9blu3l")
        (sessionHost as ScreenViewProxy<*>).setBackHandler(::navBack)
        observe(
            combineFlows(
                combineStates(viewState.getGenericOffers(), viewState.getOfferCategoryList()),
                combineStates(viewState.getFavoriteStore(), viewState.getGenericOffers()),
            )
        ) { (offersAndCategories, storeAndCategoryInfos) ->
            val (offers, categories) = offersAndCategories
            // partition puts offers with quantity zero or below first and the rest second. For
            // example, quantities 0, 3 and -1 put two offers in activePromos and one in
            // expiredPromos.
            val (activePromos, expiredPromos) = offers.partition { it.quantity <= 0 }
            val (favoriteStore, categoryInfos) = storeAndCategoryInfos
            // This is null when no offers arrived, which selects the empty-state branch. Otherwise
            // its size gives the header count.
            val manyPromos = offers.ifEmpty { null }
            val items = if (manyPromos != null) {
                val translateHeaderItem = listOf(CategoryOrder(connectedState, manyPromos.size))
                // Each offer is paired with the first category whose id matches, or with null.
                // groupBy keeps the order in which categories first appear after sorting, and
                // every group yields its section followed by its sorted offers. Offers with no
                // matching category get no section row.
                val orderedOffers = expiredPromos.map { offer ->
                    val offerCategory = categories.firstOrNull { it.id == offer.categoryId }
                    offer to offerCategory
                }
                    .sortedWith(OfferCategoryComparator())
                    .groupBy { it.second }
                    .flatMap { (category, offersWithCategories) ->
                        val chipStyle = ChipSection.ChipStyle.SMALL
                        offersWithCategories
                            .map { it.first }
                            .sortedWith(OfferComparator())
                            .let {
                                buildList {
                                    category?.let { add(CategorySection(category = it, image = null)) }
                                    it.mapNotNull { offer ->
                                        OfferScreenFactory.createOfferItem(
                                            offer = offer,
                                            connectedState = connectedState,
                                            eventHolder = eventHolder,
                                            storeId = favoriteStore?.store?.id,
                                            chipStyle = chipStyle,
                                            categoryInfos = categoryInfos
                                        )
                                    }.forEach { add(it) }
                                }
                            }
                    }
                    .plus(translateHeaderItem)
                // This section is added only when some offer has quantity zero or below, and it is
                // placed ahead of the categorised offers.
                val otherOffers = buildList {
                    if (activePromos.isNotEmpty()) {
                        add(
                            CategorySection(
                                category = CategoryInfo(
                                    200,
                                    strings.otherOffers(),
                                    strings.otherOffers(),
                                    null,
                                    "#7d7d7d"
                                ),
                                image = icons.otherOffersBadge()
                            )
                        )
                        activePromos.mapNotNull { offer ->
                            OfferScreenFactory.createOfferItem(
                                offer = offer,
                                connectedState = connectedState,
                                eventHolder = eventHolder,
                                storeId = favoriteStore?.store?.id,
                                chipStyle = ChipSection.ChipStyle.SMALL,
                                categoryInfos = categoryInfos
                            )
                        }.forEach {
                            add(it)
                        }
                    }
                }.plus(orderedOffers)
                // The final order is the top action row, the other-offers section, the categorised
                // offers, and then the count header last.
                listOf(ItemRowBinding(OffersTopAction)).plus(otherOffers)
            } else {
                listOf(EmptyOffersItem(connectedState, ConfigAction))
            }

            // The whole list is replaced on every emission, so no item survives from an earlier
            // build.
            itemList.items = items
        }
    }

    override fun navigation() = navigationState
    override fun screenView() = sessionHost

    // The components under the names that the base screen releases them by.
    val productList get() = itemList
    val filterState get() = titledPopup
    val cartState get() = eventHolder
    val sortState get() = navigationState
}
