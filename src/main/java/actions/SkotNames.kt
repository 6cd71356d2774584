// The framework's classes under the names this package's callers give them.
package actions

typealias ActionButton = tech.skot.core.components.SKButtonVC
typealias FooterTapAction = () -> Unit
