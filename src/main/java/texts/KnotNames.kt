// The app's text helpers (app.deeplink, a knot file) under the names that this package's callers give them.
package texts

import app.deeplink.toStyledSpans as styledSpans

fun Double.formatPrice() = app.deeplink.formatPrice(this)
fun String.toHighlightSpans() = app.deeplink.toHighlightSpans(this)
fun String.toStyledSpans() = styledSpans()
