/*
 * Fills an offers screen's list, title, title color, toolbar color and header. It first loads the
 * category updates, which are passed to item building. When the screen has a category and its
 * offers load as non-null, clipped offers are listed first under a counted header, then the
 * unclipped ones, and the titles and colors come from the category before returning early.
 * Otherwise all offers are loaded, filtered and shown, the titles and colors come from app-wide
 * sources, and the profile is refreshed.
 */
package app.offers4

import app.ui2.ChipSection as OfferCard
import app.offers.ui.LabelWithActionItem
import app.factory.ServicesKt as AppFactory
import fr.valtavik.fidelite.model.models.offers.Offer
import app.style.HexColor
import app.offers4.OffersByCategoryScreen as AllOffersScreen

class DisplayOfferListSuspend(private val screen: AllOffersScreen) {
    suspend fun invoke() {
        val categories = this.screen.repository.updates().load(null)
        val category = this.screen.category
        // A null category, or null offers for it, falls through to the all-offers path below.
        if (category != null) {
            val offers = this.screen.repository.getOffers(category.identifier)
            if (offers != null) {
                val arrayList = ArrayList<Offer>()
                val arrayList1 = ArrayList<Offer>()
                for (item in offers) {
                    if (!item.clipped) {
                        arrayList.add(item)
                    } else {
                        arrayList1.add(item)
                    }
                }
                val listState = this.screen.listState
                val offerItems = AllOffersScreen.buildOfferItems(this.screen, arrayList, categories)
                // Clipped offers are listed first, under a header carrying their count
                val clippedItems = ArrayList<Any>()
                if (arrayList1.isNotEmpty()) {
                    val size = arrayList1.size
                    // The header count is the clipped list size, taken before items are built, so
                    // an offer whose toOfferItem result is null is still counted: 3 clipped offers
                    // with one null item show 3 over 2 cards.
                    clippedItems.add(LabelWithActionItem(size, AppFactory.pluralStrings.quantityText(size, ""), ClippedLabelAction))
                    arrayList1.map { offer ->
                        toOfferItem(
                            offer,
                            this.screen.connectedState,
                            this.screen.settings,
                            this.screen.store?.code,
                            OfferCard.ChipStyle.SMALL
                        )?.let { clippedItems.add(it) }
                    }
                }
                listState.setItems(clippedItems + offerItems)
                // The title counts only unclipped offers: 5 offers with 2 clipped gives a title
                // for 3.
                val countText = AppFactory.pluralStrings.quantityFormat(arrayList.size, arrayList.size)
                this.screen.filterState.presenter.setTitle(countText)
                val hexColor = HexColor(category.hexColor)
                this.screen.filterState.presenter.setTitleColor(hexColor)
                val hexColor1 = HexColor(category.hexColor)
                this.screen.presenter.setToolbarColor(hexColor1)
                this.screen.header.showTitle(category.name)
                return
            }
        }
        // If these offers are null the list keeps its previous items, but the title, colors and
        // header below are still set.
        val allOffers = this.screen.repository.getOffers(null)
        if (allOffers != null) {
            val listState = this.screen.listState
            // Clipped offers are only kept for types T and P, or L when activated
            val visibleOffers = allOffers.filter { offer ->
                val type = offer.type
                // A clipped L offer whose activated value is null is dropped, since only true
                // keeps it.
                !offer.clipped || type == "T" || type == "P" || (type == "L" && offer.conditions.activated == true)
            }
            listState.setItems(AllOffersScreen.buildOfferItems(this.screen, visibleOffers, categories))
        }
        val filterState = this.screen.filterState
        val string: String = AppFactory.analyticsTracker.title()
        filterState.presenter.setTitle(string)
        val colorUpperM = AppFactory.accountStore.color()
        this.screen.filterState.presenter.setTitleColor(colorUpperM)
        val hexColor2 = AppFactory.accountStore.color()
        val presenter = this.screen.presenter
        presenter.setToolbarColor(hexColor2)
        val string2: String = AppFactory.analyticsTracker.title()
        this.screen.header.showTitle(string2)
        // The profile is refreshed only on this path, not after a category is shown.
        presenter.refreshProfile()
    }
}
