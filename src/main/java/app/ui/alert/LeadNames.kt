// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.ui.alert

/** The alert's contract, as the sponsorship views name it. */
typealias MessageManagerView = tech.skot.core.components.presented.SKAlertVC
