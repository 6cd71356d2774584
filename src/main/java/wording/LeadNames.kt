// The framework's and the app's classes and helpers under the other names this package's callers give them.
package wording

/** The amount as a price. */
fun Double.formatCasinoPrice() = app.deeplink.formatPrice(this)
