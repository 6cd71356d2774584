/*
 * Applies the second start icon to iconLeft2 each time its observed value is delivered.
 */
package loyalty.card

import app.core.applyIcon
import design.DrawableRef

internal class StartIcon2Binder(private val holder: LabelCardHolder) : (DrawableRef) -> Unit {
    override fun invoke(startIcon: DrawableRef) {
        holder.binding.iconLeft2.applyIcon(startIcon)
    }
}
