// The app's text helpers (app.deeplink, a knot file) under the names that this package's callers give them.
package texts

import app.deeplink.toStyledSpans as styledSpans

@Suppress("UNCHECKED_CAST")
fun String.toHighlightSpans() = app.deeplink.toHighlightSpans(this) as ArrayList<tech.skot.core.view.SKSpan>
@Suppress("UNCHECKED_CAST")
fun String.toStyledSpans() = styledSpans() as ArrayList<tech.skot.core.view.SKSpan>
