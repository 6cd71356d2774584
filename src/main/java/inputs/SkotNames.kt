// The framework's classes under the names this package's callers give them.
package inputs

typealias ActionButton = tech.skot.core.components.SKButtonVC
typealias ButtonSpec = tech.skot.core.components.SKButtonVC
typealias QuizState = tech.skot.core.components.inputs.SKInput
typealias SearchInput = tech.skot.core.components.inputs.SKInput
