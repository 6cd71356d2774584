/*
 * Binds the given icon into the holder's ivStatus image view.
 */
package ellavio

import tech.skot.core.view.Icon
import images.bind

class StatusIconBinder(private val holder: PromoProductHolder) : (Icon) -> Unit {
    override fun invoke(iconRef: Icon) {
        holder.binding.ivStatus.bind(iconRef)
    }
}
