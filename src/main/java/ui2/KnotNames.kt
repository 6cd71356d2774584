// The app's classes of the knot under the names this package's callers give them.
package ui2

/** The title bar's model, as the account deletion screen names it. */
typealias ActionBar = app.ui2.TitledPopup

/** The title bar built from its text, its left and right buttons and the mask of the defaults. */
@Suppress("UNUSED_PARAMETER")
fun ActionBar(title: ArrayList<tech.skot.core.view.SKSpan>, leftAction: app.ui2.CardSectionView.TitleAction?, rightAction: app.ui2.CardSectionView.TitleAction?, defaults: Int) =
    app.ui2.TitledPopup(ArrayList<Any>(title), leftAction = leftAction, rightAction = rightAction)

/** The title bar's buttons, as the account deletion screen names them: back, with the back icon unless one is given. */
object ActionBarContract {
    object LeftButton {
        fun Back(tint: tech.skot.core.view.Color?, icon: tech.skot.core.view.Icon?, onTap: () -> Unit) =
            app.ui2.CardSectionView.TitleAction.IconAction(icon ?: factory.icons.back(), tint, onTap)
    }
}
