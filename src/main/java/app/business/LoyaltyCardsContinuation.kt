/*
 * Loads the user's loyalty cards, maps each to the app model, and sorts them by brand name
 * ignoring case.
 */
package app.business

import fr.valtavik.fidelite.model.models.card.LoyaltyCard

internal suspend fun MyCardsBusiness.loyaltyCardsContinuation(): List<LoyaltyCard> {
    val response = api.getLoyaltyCards(connectedState)
    return response.cards
        .map { c ->
            val brandId = c.brandId
            // A null brandId becomes an empty string, and the logo address is built from brandId
            // only when it is non-empty, else null.
            LoyaltyCard(
                userName = c.userName,
                description = c.description,
                cardId = c.cardId,
                cardEan = c.cardEan,
                brandName = c.brandName,
                brandId = brandId ?: "",
                cardLogo = if (brandId.isNullOrEmpty()) null
                          else "https://mobile.shop.example/api/loyaltycards/v1/loyalty/logo/$brandId"
            )
        }
        .sortedBy { it.brandName.lowercase() }
}
