/*
 * Tap handler for the how-it-works button that shows the Antigaspi's info through the screen's
 * view.
 */
package zenberix

import fr.valtavik.fidelite.model.models.antigaspi.Antigaspi

internal class SelectItemAction(private val screen: ZenberixBasketScreen2, private val antigaspi: Antigaspi) : () -> Unit {
    override fun invoke() {
        screen.screenView.showInfo(antigaspi.info)
    }
}
