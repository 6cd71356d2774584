/*
 * Bundles the store screen's data: store results, optional validated cards, item count and
 * fidelity card info.
 */
package app.checkout

import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

data class CalbeRixOnBoardingStoreScreenData(val storesResult: StoresState, val validatedCards: ValidatedCards?, val shoppingItemsCount: Int,
    val fidelityCardInfos: FidelityCardInfos
)
