// An offer's tile under the name that the customer-service claim's offer list (faq.PromoScreenState) gives it.
package catalog

import app.offers4.createCoupon
import app.ui2.ChipSection.ChipStyle
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.offers.Offer

/** The offer's coupon cell in [size], for the store named [storeName], its tap running [onTap]. */
fun buildOfferTile(
    offer: Offer,
    connectedState: SessionSource,
    dialog: app.dialog.EventHolder,
    storeName: String?,
    size: ChipStyle,
    allOffers: List<Offer>,
    onTap: () -> Unit,
) = offer.createCoupon(connectedState, dialog, storeName, size, allOffers, onTap)
