// The framework's classes under the other names this package's callers give them.
package ds

typealias ActionButton2 = tech.skot.core.components.SKButton
typealias QuizState = tech.skot.core.components.inputs.SKInput

/** A button's contract, under its short compiled name. */
typealias i_2 = tech.skot.core.components.SKButtonVC
