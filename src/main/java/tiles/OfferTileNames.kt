// The claim's offer tiles' parts under the names that the offer list (faq.PromoScreenState) gives them.
package tiles

/** What the offer tiles open over the list (a coupon's pop-ins): the list's dialog. */
typealias OfferTileContext = app.dialog.EventHolder
