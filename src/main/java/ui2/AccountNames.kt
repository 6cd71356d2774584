// The title bar's actions under the names the sign-up's email step gives them.
package ui2

object TitledPopupModel {
    object Action {
        fun IconAction(icon: tech.skot.core.view.Icon, tint: resources.CategoryColor?, onTap: () -> Unit) =
            app.ui2.CardSectionView.TitleAction.IconAction(icon, tint, onTap)
    }
}
