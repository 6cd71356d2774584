// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.ui.alert

/** The alert's contract, as the sponsorship views name it. */
typealias MessageManagerView = tech.skot.core.components.presented.SKAlertVC

/** The alert's buttons, as the sponsorship screens build them. */
object AlertButton {
    fun Simple(label: String, action: (() -> Unit)?) = tech.skot.core.components.presented.SKAlert.Button(label, action)
}
