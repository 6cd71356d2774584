// The framework's and the app's classes and helpers under the other names this package's callers give them.
package popups

/** The basket screen's presented components' models, as it names them. */
typealias AlertPresenter = tech.skot.core.components.presented.SKAlert
typealias BottomSheetPresenter = tech.skot.core.components.presented.SKBottomSheet
