// The framework's classes under the other names this package's callers give them.
package app.components

typealias ButtonComponent = tech.skot.core.components.SKButtonVC
typealias ButtonSpec = tech.skot.core.components.SKButtonVC

typealias ContentFactory = tech.skot.core.components.SKComponentVC

typealias CommentaryPresenter = tech.skot.core.components.inputs.SKInputViewProxy

/** Closes the screen shown as a popup. */
fun components.NavigationHelper.closeThisPopup() = dismiss()
