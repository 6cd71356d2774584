// The framework's classes under the names this package's callers give them.
package popups

typealias BottomSheet = tech.skot.core.components.presented.SKBottomSheet
typealias BottomSheetSpec = tech.skot.core.components.presented.SKBottomSheetVC
typealias BottomSheetView = tech.skot.core.components.presented.SKBottomSheetViewProxy
