/*
 * Applies the first start icon to iconLeft, the same view whose tint EnabledStateBinder changes.
 */
package loyalty.card

import app.core.applyIcon
import design.DrawableRef

internal class StartIconBinder(private val holder: LabelCardHolder) : (DrawableRef) -> Unit {
    override fun invoke(startIcon: DrawableRef) {
        holder.binding.iconLeft.applyIcon(startIcon)
    }
}
