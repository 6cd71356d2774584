/*
 * Computes a new quantity for the selected product from a quantity mode, sends it to the basket
 * repository, then shows the returned item on the card.
 */
package ellavio

import timing.ActionListener as QuantityUpdater
import fr.valtavik.fidelite.model.CasinoException
import kotlin.NoWhenBranchMatchedException
import util.QuantityModeMapper

internal suspend fun quantityTapCoroutine(card: AddProductCard, quantityMode: Int, quantityUpdater: QuantityUpdater) {
        // Without a selected item, nothing is computed or sent.
        val item = card.selectedItem ?: return
        val newQuantity = when (QuantityModeMapper.indexOf(quantityMode)) {
            0 -> {
                // Mode index 0 needs the remote item for its threshold and throws CasinoException
                // without one.
                val remote = item.remoteItem ?: throw CasinoException("no remote item", null)
                val promoMinimum = remote.neededQtyForPromo
                val qtyCurrent = item.quantity
                // rounds the quantity up to the next multiple of the promo threshold
                val remainder = (promoMinimum - qtyCurrent).mod(promoMinimum)
                qtyCurrent + remainder
            }
            // Mode index 1 clears the quantity to 0; any other index throws.
            1 -> 0
            else -> throw NoWhenBranchMatchedException()
        }
        val freshItem = card.basketRepository.addProduct(
            item.barcode,
            newQuantity,
            card.showNutrition,
            quantityUpdater,
        )
        card.setProduct(freshItem, true)
}
