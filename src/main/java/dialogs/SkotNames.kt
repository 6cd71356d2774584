// The framework's classes under the names this package's callers give them.
package dialogs

typealias BottomSheet = tech.skot.core.components.presented.SKBottomSheet
typealias DialogHolder = tech.skot.core.components.presented.SKDialog

/** The alert's button, as the payment authorization's failure names it. */
object DialogAction {
    class ErrorAction(label: String, action: (() -> Unit)? = null) : tech.skot.core.components.presented.SKAlert.Button(label, action)
}
