/*
 * Takes an action and wires it to the holder's status icon through showWithAction.
 */
package ellavio

import app.checkout.showWithAction

class StatusIconUpdater(private val holder: PromoProductHolder) :
    (() -> Unit) -> Unit {
    override fun invoke(action: () -> Unit) {
        holder.binding.ivStatus.showWithAction(action, true, 500)
    }
}
