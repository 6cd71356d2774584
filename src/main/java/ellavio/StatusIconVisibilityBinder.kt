/*
 * Shows or hides the holder's ivStatus image view from a flag.
 */
package ellavio

import views.setVisible

class StatusIconVisibilityBinder(private val holder: PromoProductHolder) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        holder.binding.ivStatus.setVisible(visible)
    }
}
