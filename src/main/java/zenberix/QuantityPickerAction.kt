/*
 * Opens the quantity picker in the bottom sheet for one item, starting at its quantity and capped
 * at the lower of the offer maximum and available plus reserved units, e.g. maximum 5 with 2
 * available and 1 reserved gives 3.
 */
package zenberix

import fr.valtavik.fidelite.model.models.antigaspi.Antigaspi
import pelberia.ModifyQuantityPresenter

internal class QuantityPickerAction(private val antigaspi: Antigaspi, private val item: Antigaspi.Item, private val screen: ZenberixBasketScreen2) : () -> Unit {
    override fun invoke() {
        val max = Math.min(antigaspi.maxQuantity, item.availableQuantity + item.reservedQuantity)
        screen.bottomSheet.show(ModifyQuantityPresenter(item.quantity, max, QuantityChangeListener(screen, item), DismissAction(screen)))
    }
}
