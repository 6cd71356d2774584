// The title bar under the names that the anti-waste payment screen builds it by.
package app.topbar

import tech.skot.core.view.Color
import tech.skot.core.view.Icon

typealias UiPresenter = app.ui2.TitledPopup

object UiPresenterView {
    object Action {
        fun Icon(icon: Icon, tint: Color?, onTap: () -> Unit) = app.ui2.CardSectionView.TitleAction.IconAction(icon, tint, onTap)
    }
}
