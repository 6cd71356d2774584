// The framework's classes under the names this package's callers give them.
package dialog

typealias BottomSheetSpec = tech.skot.core.components.presented.SKBottomSheetVC
