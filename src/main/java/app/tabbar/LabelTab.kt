/*
 * Builds a labelled tab view and changes its icon and label colour when the tab is selected or
 * deselected. A tap runs onTabClick first, then the onTap given here.
 */
package app.tabbar

import gs.c_2
import injection.viewInjector
import tech.skot.core.view.Color
import tech.skot.core.view.Icon

class LabelTab(label: String,
               iconSelected: Icon?,
               icon: Icon?,
               textColorSelected: c_2?,
               unSelectedColor: c_2, onTap: (() -> Unit)?) : ChallengeState<RequestBuilderHelper>() {
    /**
     * The click lambda reads onTap when it runs, not when the view is built. The onTap field is
     * assigned later in construction.
     */
    private val tabView = viewInjector.simpleTab(label, {
        onTabClick?.invoke()
        this.onTap?.invoke()
    }, icon, unSelectedColor, false)

    private val selectedIcon = iconSelected
    private val unselectedIcon = icon

    private val selectedColor: Color? = textColorSelected
    private val unselectedColor: Color = unSelectedColor

    private val onTap = onTap

    override fun setSelected(selected: Boolean) {
        tabView.run {
            if (selected) {
                // A null selected icon or selected colour falls back to the unselected one, so a
                // selected tab never shows an empty icon because of a missing selected value.
                icon = selectedIcon ?: unselectedIcon
                labelColor = selectedColor ?: unselectedColor
            } else {
                icon = unselectedIcon
                labelColor = unselectedColor
            }
        }
    }

    override val view get() = tabView
}
