// The framework's classes under the names this package's callers give them.
package app.widgets

typealias ActionButton = tech.skot.core.components.SKButtonVC
typealias ButtonSpec = tech.skot.core.components.SKButtonVC
typealias ActionButtonView = tech.skot.core.components.SKButtonViewProxy
typealias ButtonPresenter = tech.skot.core.components.SKButton
