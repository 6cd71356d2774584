// The framework's and the app's classes and helpers under the other names this package's callers give them.
package controls

typealias CommentaryItem = tech.skot.core.components.inputs.SKInputViewProxy
typealias AmountComponent = tech.skot.core.components.inputs.SKInputViewProxy
