// The framework's classes under the names this package's callers give them.
package app.actions

typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias NavigationHelper = components.NavigationHelper
typealias NavigationState = tech.skot.core.components.SKLoader
typealias ActionButton = tech.skot.core.components.SKButtonVC
