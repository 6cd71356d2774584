/*
 * Receives the chosen quantity and a row-update callback, then runs UpdateBasketQuantityCoroutine
 * for this item inside the screen's launchSafely.
 */
package zenberix

import fr.valtavik.fidelite.model.models.antigaspi.Antigaspi

internal class QuantityChangeListener(private val screen: ZenberixBasketScreen2, private val item: Antigaspi.Item) : (Int, (Int) -> Unit) -> Unit {
    override fun invoke(quantity: Int, updateQuantityListItem: (Int) -> Unit) {
        screen.launchSafely { UpdateBasketQuantityCoroutine(screen, item, quantity, updateQuantityListItem)() }
    }
}
