/*
 * Closes the bottom sheet, saves a copy of the item with the new quantity through the basket
 * model, and updates the row only if the save succeeds; a failure is logged and passed to
 * showError instead, so the row keeps its old quantity.
 */
package zenberix

import fr.valtavik.fidelite.model.models.antigaspi.Antigaspi

internal class UpdateBasketQuantityCoroutine(private val screen: ZenberixBasketScreen2, private val item: Antigaspi.Item, private val quantity: Int, private val updateQuantityListItem: (Int) -> Unit) {
    suspend operator fun invoke() {
        screen.bottomSheet.dismiss()
        try {
            screen.logger.debug("OK")
            (screen.model as ZenberixBasketModel).saveItem(item.copy(quantity = quantity))
            updateQuantityListItem(quantity)
        } catch (e: Exception) {
            screen.logger.error("updateAntigaspiBaskets error", e)
            screen.showError(e.message)
        }
    }
}
