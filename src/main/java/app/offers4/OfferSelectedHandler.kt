/*
 * On offer selection, records the offer id as skipped and then refreshes the offers without
 * showing the loader.
 */
package app.offers4

internal class OfferSelectedHandler(private val screen: NewOffersScreen) : Function1<String, Unit> {
    override fun invoke(offerId: String) {
        screen.launchWith(withLoader = false) {
            screen.skippedCoupons.add(offerId)
            screen.refreshOffers()
        }
    }
}
