// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.screen

/** The screen's alert model, as the payment model names it. */
typealias Dialogs = tech.skot.core.components.presented.SKAlert
