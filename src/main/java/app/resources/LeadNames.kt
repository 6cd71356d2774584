// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.resources

typealias DimenValue = tech.skot.core.view.Dimen

/** The amount as a price. */
fun Double.asCasinoPrice() = app.deeplink.formatPrice(this)
