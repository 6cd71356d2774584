// The framework's and the app's classes and helpers under the other names this package's callers give them.
package dialogs

/** The presented components' view proxies, as the vouchers screen names them. */
typealias AlertViewProxy = tech.skot.core.components.presented.SKAlertViewProxy
typealias BottomSheetViewProxy = tech.skot.core.components.presented.SKBottomSheetViewProxy
typealias DialogViewProxy = app.dialog.DialogVC
