// The framework's and the app's classes and helpers under the other names this package's callers give them.
package forms

/** The framework's start settings (the layout of the app's input fields), as the start names them. */
typealias App = tech.skot.core.components.SKSettings

typealias QuizState = tech.skot.core.components.inputs.SKInput
