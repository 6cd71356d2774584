// The framework's classes under the names this package's callers give them.
package form

typealias QuizState = tech.skot.core.components.inputs.SKInput
