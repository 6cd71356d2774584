// The title bar's actions under the names the card payment's profile form gives them.
package formitems

object TitleBarState {
    object Action {
        /** The close action: its icon where one is given, else its label. */
        fun Close(label: String, icon: tech.skot.core.view.Icon?, onTap: () -> Unit): app.ui2.CardSectionView.TitleAction =
            if (icon != null) app.ui2.CardSectionView.TitleAction.IconAction(icon, null, onTap)
            else app.ui2.CardSectionView.TitleAction.TextAction(label, onTap)
    }
}
