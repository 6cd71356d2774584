// The framework's classes under the names this package's callers give them.
package app.dialog

typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias Alert = tech.skot.core.components.presented.SKAlertViewProxy
typealias AlertSpec = tech.skot.core.components.presented.SKAlert
typealias BottomSheet = tech.skot.core.components.presented.SKBottomSheet
typealias BottomSheetView = tech.skot.core.components.presented.SKBottomSheetViewProxy
typealias BottomSheetSpec = tech.skot.core.components.presented.SKBottomSheetVC
typealias MessageManager = tech.skot.core.components.presented.SKAlert
typealias EventHolder = tech.skot.core.components.presented.SKDialog
