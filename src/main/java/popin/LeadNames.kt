// The framework's and the app's classes and helpers under the other names this package's callers give them.
package popin

/** A button of the alert, with its label and action. */
typealias PopinButton = tech.skot.core.components.presented.SKAlert.Button
