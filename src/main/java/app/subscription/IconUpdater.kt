/*
 * Sets an ExpiryProgressViewHolder's icon image from each received DrawableRef's resource id.
 */
package app.subscription

import design.DrawableRef

class IconUpdater(val holder: ExpiryProgressViewHolder) : (DrawableRef) -> Unit {
    override fun invoke(p1: DrawableRef) {
        holder.binding.icon.setImageResource(p1.resId)
    }
}
