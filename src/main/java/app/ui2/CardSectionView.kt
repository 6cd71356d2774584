package app.ui2

import components.ItemDelegate
import resources.CategoryColor
import resources.DrawableRef

interface CardSectionView : ItemDelegate {

    fun setTitle(title: ArrayList<Any>)

    fun setPrimaryAction(action: TitleAction?)

    fun setExpanded(expanded: Boolean?)

    /**
     * CENTER_IN_SCREEN centres the title with equal margins. ALL_SPACE_ALIGN_LEFT left-aligns it
     * between the buttons.
     */
    enum class TitlePosition {
        CENTER_IN_SCREEN,
        ALL_SPACE_ALIGN_LEFT
    }

    abstract class TitleAction(val onTap: () -> Unit) {

        /**
         * Tapping does nothing.
         */
        class EmptyAction : TitleAction(onTap = {})

        class IconAction(
            val icon: DrawableRef,
            val tint: CategoryColor?,
            onTap: () -> Unit
        ) : TitleAction(onTap) {
            /** Untinted, as the CVV survey names its tap. */
            constructor(icon: DrawableRef, onTapListener: () -> Unit) : this(icon, null, onTapListener)

            companion object {
                /** Untinted, under the names that the password change's title bar gives its icon and tap. */
                operator fun invoke(iconResId: DrawableRef, onClickAction: () -> Unit) = IconAction(iconResId, null, onClickAction)
            }
        }

        class TextAction(val text: String, onTap: () -> Unit) : TitleAction(onTap)

    }
}

/** Hides the title bar or shows it again (null leaves it). */
fun CardSectionView.setHidden(hidden: Boolean?) = setExpanded(hidden?.not())
