package app.ui2

import app.ui2.CardSectionView.TitleAction.IconAction as IconButton
import app.ui2.CardSectionView.TitleAction.TextAction as TextButton
import tech.skot.core.view.Color
import tech.skot.core.view.Icon

// The title bar's buttons (CardSectionView.TitleAction) under the other names that the screens
// build them by: a button with a text, or with an icon and its tint, and the tap.

object TitleBar {
    object Action {
        fun TextAction(text: String, onTap: () -> Unit) = TextButton(text, onTap)
        fun IconAction(icon: Icon, tint: Color?, onTap: () -> Unit) = IconButton(icon, tint, onTap)
        fun Icon(icon: Icon, tint: Color?, onTap: () -> Unit) = IconButton(icon, tint, onTap)
    }

    object TitleAction {
        fun TextAction(text: String, onTap: () -> Unit) = TextButton(text, onTap)
        fun IconAction(icon: Icon, tint: Color?, onTap: () -> Unit) = IconButton(icon, tint, onTap)
    }
}

object TitleAction {
    fun IconAction(icon: Icon, tint: Color?, onAction: () -> Unit) = IconButton(icon, tint, onAction)

    object Action {
        fun IconAction(icon: Icon, tint: Color?, onTap: () -> Unit) = IconButton(icon, tint, onTap)
    }

    object Trailing {
        fun IconAction(icon: Icon, tint: Color?, onTap: () -> Unit) = IconButton(icon, tint, onTap)
    }

    object Button {
        fun IconAction(icon: Icon, tint: Color?, onTap: () -> Unit) = IconButton(icon, tint, onTap)
    }

    object Item {
        fun TextAction(text: String, onTap: () -> Unit) = TextButton(text, onTap)
    }
}

/** The title bar's model, as the transactions screen names it. */
typealias ActionBar = TitledPopup

object ActionBarConfig {
    object Action {
        fun Icon(icon: Icon, tint: Color?, onTap: () -> Unit) = IconButton(icon, tint, onTap)
    }
}

object TitledPopupView {
    object Action {
        fun Labeled(text: String, onTap: () -> Unit) = TextButton(text, onTap)
        fun Icon(icon: Icon, tint: Color?, onTap: () -> Unit) = IconButton(icon, tint, onTap)
    }
}

object ButtonContent {
    object Action {
        fun Label(text: String, tint: Color?, onTap: () -> Unit) = TextButton(text, onTap)
    }
}

object HeaderConfig {
    object TitleAction {
        fun IconAction(icon: Icon, tint: Color?, onTap: () -> Unit) = IconButton(icon, tint, onTap)
    }
}

object ActionBarSpec {
    object RightAction {
        fun ImageAction(icon: Icon, click: () -> Unit) = IconButton(icon, null, click)
    }
}

/** The card scan screen's title bar: one text, its left button, the right one, and the mask of the defaults. */
@Suppress("UNUSED_PARAMETER")
fun SettingItem(title: String, leftAction: CardSectionView.TitleAction?, rightAction: CardSectionView.TitleAction?, defaults: Int) =
    TitledPopup(arrayListOf<Any>(tech.skot.core.view.SKSpan(title)), leftAction = leftAction, rightAction = rightAction)

/** The title bar's text button, as the card scan screen names it. */
object SettingItemView {
    object Action {
        fun Clickable(text: String, onTap: () -> Unit) = TextButton(text, onTap)
    }
}
