/*
 * Applies a card icon to the holder's fidelityCard image: a path is loaded, and null clears the
 * drawable so no earlier image stays shown.
 */
package promos

import common.loadImage
import design.DrawableRef

class MesPromosEmptyViewIconBinder(private val holder: MesPromosEmptyViewHolder) : (DrawableRef?) -> Unit {
    override fun invoke(path: DrawableRef?) {
        with(holder.binding) {
            if (path != null) fidelityCard.loadImage(path)
            else fidelityCard.setImageDrawable(null)
        }
    }
}
