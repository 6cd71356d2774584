// The framework's and the app's classes and helpers under the other names this package's callers give them.
package forms

/** The framework's start setting that names the layout of the app's input fields. */
object App {
    var menuLayoutId: Int = 0
}

typealias QuizState = tech.skot.core.components.inputs.SKInput
