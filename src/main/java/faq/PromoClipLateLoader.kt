/*
 * Fills a FAQ contact screen's item list with a promo's details: an optional coupon card, an
 * offer-end block and a transaction block, all pushed in a single update. state must be a
 * PromoItem.PromoWithId and screen.viewState an OfferStateSource, or the casts throw
 * ClassCastException.
 */
package faq

import cybetia.SessionSource
import dateformat.DateFormatters
import app.dates.parseDate
import formatting.StringFormat
import app.fidelity.model.OrderItem as Item
import app.offers4.OfferScreenFactory
import resources.AppResources
import tech.skot.core.view.skSpannedString
import texts.capitalizeFirst
import app.ui2.ChipSection
import transactions.ui.label

class PromoClipLateLoader(
        private val screen: FaqContactConnectedScreen,
        private val state: Item,
        private val connectionState: SessionSource
) {
    suspend fun load() {
        val items = screen.items
        // The coupon is added only when createCouponDefaultMode returns non-null, and both info
        // items are always added, so the list holds two or three entries.
        val data = buildList<Any> {
            OfferScreenFactory.createCouponDefaultMode(
                    (state as Item.PromoItem.PromoWithId).offer,
                    connectionState,
                    screen.eventHandler,
                    (screen.viewState as OfferStateSource).favoriteStore.await(null)?.store?.id,
                    ChipSection.ChipStyle.SMALL,
                    (screen.viewState as OfferStateSource).favoriteOffers.await(null)
            )?.let { add(it) }

            add(FaqInfoItem(skSpannedString {
                append(AppResources.strings.offerEndTitle())
            }, skSpannedString {
                (state as Item.PromoItem.PromoWithId).offer.endDate?.let {
                    val date = parseDate(it)
                    append(StringFormat.format(AppResources.strings.offerEndDateFormat(),
                            capitalizeFirst(DateFormatters.longDayMonth.format(date)),
                            DateFormatters.timeH.format(date))
                    )
                }
            }, skSpannedString {
                append(AppResources.strings.offerEndFooter())
            }))

            add(FaqInfoItem(skSpannedString {
                append(AppResources.strings.transactionTitle())
            }, skSpannedString {
                colored(AppResources.colors.highlight, TransactionAmountSpan(state))
            }, skSpannedString {
                // A missing transaction or label leaves this footer with no label text.
                append((state as Item.PromoItem.PromoWithId).transaction?.label ?: "")
            }))
        }
        items.update(data)
    }
}
