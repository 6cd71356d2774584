// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.ui.components

typealias ButtonComponent = tech.skot.core.components.SKButtonVC

typealias SearchFieldComponent = tech.skot.core.components.inputs.SKInputViewProxy
