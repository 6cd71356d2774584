// The framework's classes under the names this package's callers give them.
package dialogs

typealias BottomSheet = tech.skot.core.components.presented.SKBottomSheet
typealias DialogHolder = tech.skot.core.components.presented.SKDialog
