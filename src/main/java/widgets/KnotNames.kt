// The app's classes (still in the knot) under the other names that this package's callers give them.
package widgets

/** The title bar's buttons, as the payment screens name them (app.ui2.TitledPopupView). */
object TitledPopupView {
    object Action {
        fun Labeled(text: String, onTap: () -> Unit) = app.ui2.TitledPopupView.Action.Labeled(text, onTap)
    }
}
