/*
 * Loads discounts for the favorite store's SAP code and converts them. It then updates two pieces
 * of OffersBMImpl state: the flag saying whether the user is anonymous in offers, and the stored
 * set of available offer ids. On failure it may set that flag, then logs and rethrows.
 */
package app.business

import app.core.toDiscounts
import fr.valtavik.fidelite.model.models.offers.Discounts
import fr.valtavik.fidelite.model.models.store.Store
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.offers.DiscountsResponse

suspend fun OffersBMImpl.offers(): Discounts {
    // With no favorite store, a null sapCode is passed to getDiscounts.
    val favoriteStore: Store? = connectedState.storeBusiness.favoriteStoreCache.get(null)
    return try {
        val response: DiscountsResponse = offersApi.getDiscounts(connectedState, favoriteStore?.sapCode)
        // anonymisationState 1 or 2 sets the flag true, and any other value sets it false.
        val discounts: Discounts = response.toDiscounts()

        // Setting the anonymous user
        isAnonymousInOffers.setValue(
            discounts.anonymisationState == 1 ||
                discounts.anonymisationState == 2,
        )

        // Adding every received offer to the highlight set
        val newReceived: Set<String> =
            OffersBMImpl.collectOfferIds(this, ArrayList(discounts.offers.generic + discounts.offers.highlighted))
        // Generic and highlighted offer ids are merged into the stored set rather than replacing
        // it, so ids from earlier calls remain and repeats collapse.
        val highlighted = newAvailableOffers_.get(null).toMutableSet()
        highlighted.addAll(newReceived)
        newAvailableOffers_.setValue(highlighted)

        discounts
    } catch (exception: Exception) {
        // Setting the anonymous user if something was wrong with the account
        if (exception is KbResponseException) {
            // Only a 400 or 500 KbResponseException whose errorCode is KBRW_UNKNOWN_ACCOUNT sets
            // the flag true; other failures leave it unchanged.
            if (exception.statusCode() == 400 || exception.statusCode() == 500) {
                exception.data?.errorCode
                    ?.let { errorCode: String ->
                        if (errorCode == "KBRW_UNKNOWN_ACCOUNT") {
                            isAnonymousInOffers.setValue(true)
                        }
                    }
            }
        }

        logger.error("Error while getting offers")
        // Rethrown after logging so callers still receive the failure.
        throw exception
    }
}
