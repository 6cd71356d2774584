/*
 * Sets or clears the white button's icon on the error overlay binding each time an icon value
 * arrives.
 */
package app.offers

import tech.skot.core.view.Icon as DrawableRef
import app.permission.PermissionChecker
import app.ui.binding.ErrorOverlayBinding

class IconUpdateAction(val screen: LoaderViewHolder) : (DrawableRef?) -> Unit {
    override fun invoke(icon: DrawableRef?) {
        val binding = screen.binding as ErrorOverlayBinding
        // A null icon clears it; any other icon's drawable is loaded by resource id.
        if (icon == null) {
            binding.whiteButton.setIcon(null)
        } else {
            binding.whiteButton.setIcon(PermissionChecker.DrawableLoader.getDrawable(screen.context, icon.resId))
        }
    }
}
