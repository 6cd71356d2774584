/*
 * Search callback that keeps the screen's searchable items whose title or any keyword contains the
 * query, ignoring case. It then collects the passed offers whose offerId matches a kept item. The
 * matches become a count header plus one card row each, and these replace the screen's list
 * content.
 */
package app.offers4

import app.factory.ServicesKt
import fr.valtavik.fidelite.model.models.offers.Offer
import app.ui2.ChipSection as OfferCardStyle

class OffersSearchFilter(
    private val presenter: SearchOffersScreen,
    private val query: String,
) : Function1<List<Offer>, Unit> {
    override fun invoke(offers: List<Offer>) {
        val filteredOffers = presenter
            .offersSearch
            .items
            .filter {
                // Both sides are lowercased, so the query "Tea" matches the title "Green tea". An
                // empty query matches every item.
                it
                    .title
                    .lowercase()
                    .contains(query.lowercase()) ||
                    it
                        .keywords
                        .any { tag ->
                            tag
                                .lowercase()
                                .contains(query.lowercase())
                        }
            }
            .fold(mutableListOf<Offer>()) { acc, offersSearchItems ->
                acc.addAll(offers.filter { offersSearchItems.offerId == it.offerId })
                // Offers come out in search-item order; an offer matched by two items is added
                // twice.
                acc
            }
        val offersHeader = ServicesKt.offersHeader
        // The count and label use the filtered size, and the header action opens the category
        // screen only when that size is zero.
        val header = OffersCountHeader(
            filteredOffers.size,
            offersHeader.countLabel(filteredOffers.size),
            EmptyOffersAction(presenter, filteredOffers),
        )
        // mapNotNull drops offers for which the factory returns null, so the rows can be fewer
        // than the header count.
        val rowModels = filteredOffers.mapNotNull {
            OfferScreenFactory.createCouponDefaultMode(
                offer = it,
                connectedState = presenter.connectedState,
                cardsHolder = presenter.errorHolder,
                storeName = presenter.store?.name,
                brandStyle = if (it.code in presenter.excludedCategoryCodes) OfferCardStyle.ChipStyle.FULL_WIDTH else OfferCardStyle.ChipStyle.SMALL,
                displayedOffers = filteredOffers,
            )
        }
        presenter.listHolder.update(
            header.wrap(
                rowModels,
            ),
        )
    }
}
