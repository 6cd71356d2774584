/*
 * Shows the right icon only when a drawable is given and sets the image from its resource id; a
 * null value clears the image.
 */
package loyalty.card

import design.DrawableRef
import viewutils.setVisible

internal class RightIconBinder(private val holder: LabelCardHolder) : (DrawableRef?) -> Unit {
    override fun invoke(rightIcon: DrawableRef?) {
        with(holder.binding.iconRight) {
            setVisible(rightIcon != null)
            rightIcon?.let {
                setImageResource(it.id)
            } ?: setImageDrawable(null)
        }
    }
}
