/*
 * Tints a menu item's badge number with the given category colour, falling back to the sunset
 * orange colour resource when it is null.
 */
package app.ui2

import app.core.StyleUtils
import fr.valtavik.fidelite.R
import resources.CategoryColor
import resources.ColorTier

class BadgeColorBinder(
    private val badgeView: MenuItemBinder
) : (CategoryColor?) -> Unit {
    override fun invoke(color: CategoryColor?) {
        with(badgeView.binding) {
            StyleUtils.applyTint(badgeNumber, color ?: ColorTier(R.color.sunset_orange))
        }
    }
}
