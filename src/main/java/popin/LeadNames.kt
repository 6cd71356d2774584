// The framework's and the app's classes and helpers under the other names this package's callers give them.
package popin

/** A button with its label and action, as the quantity popins build it. */
fun PopinButton(label: String, onTap: () -> Unit) = tech.skot.core.components.SKButton(label, onTap = onTap)
