/*
 * Un-clips an offer by code and then reloads it.
 */
package app.offers

internal suspend fun CardWithPayment.OfferTypeTZoomDeClipInnerSuspend(code: String) {
    (repository as ViewTypeCoupon).setOfferClipped(code, false)
    (repository as ViewTypeCoupon).refreshOffer(code)
}
