/*
 * Applies each colour emitted by the observed background colour value to the holder's root view,
 * resolving it against the holder's context resources.
 */
package app.offers

import app.core.view.resolveColor
import tech.skot.core.view.Color

class BackgroundColorBinder(private val holder: OfferTypeLHolder) : (Color) -> Unit {
    override operator fun invoke(it: Color) {
        holder.run {
            binding.root.setBackgroundColor(
                resolveColor(it,resources)
            )
        }
    }

}

/** The resources that the holder's colours resolve against. */
private val OfferTypeLHolder.resources get() = context.resources
