// The framework's classes under the names this package's callers give them.
package app.messages

typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias ViewBinder = tech.skot.core.components.SKComponentView<Any>

/** An alert's buttons, as the customer-service receipts' list builds them. */
object AlertButton {
    class ErrorAction(label: String, action: (() -> Unit)? = null) : tech.skot.core.components.presented.SKAlert.Button(label, action)
}
