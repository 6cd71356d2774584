// The framework's classes under the names this package's callers give them.
package account

typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias ContactFragmentHost = tech.skot.core.components.SKScreenView<Any>

/** The tap of the alert with an icon (app.ui2.IconAlertItem), as its callers hand it. */
typealias GeoPlaceClickAction = () -> Unit
