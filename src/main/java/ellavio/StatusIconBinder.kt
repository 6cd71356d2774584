package ellavio

import design.DrawableRef
import images.bind

class StatusIconBinder(private val holder: PromoProductHolder) : (DrawableRef) -> Unit {
    override fun invoke(iconRef: DrawableRef) {
        // Loads the drawable reference into ivStatus through images.bind.
        holder.binding.ivStatus.bind(iconRef)
    }
}
