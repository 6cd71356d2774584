/*
 * Describes an item that reports whether it is selected and takes an optional icon and an enabled
 * flag. Its content is either a tappable icon or a colored text label.
 */
package app.ui2

import core.ItemDelegate
import styles.ColorTier
import styles.DrawableRef

interface LabelItem : ItemDelegate {

    fun isSelected(): Boolean

    sealed class Content {
        data class IconContent(val icon: DrawableRef, val onTap: (() -> Unit)) : Content() {
            /** The tap first, as the CVV survey passes them. */
            constructor(onTap: () -> Unit, icon: DrawableRef) : this(icon, onTap)
        }
        data class TextContent(val label: String, val labelColor: ColorTier) : Content()

    }

    fun setIcon(iconRef: DrawableRef?)

    fun setEnabled(enabled: Boolean)
}
