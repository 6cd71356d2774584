// The registry's tables under the other names that the receipt rows read them by.
package app.factory

import app.deeplink.StringTable
import app.deeplink.TokenSet

val labels: StringTable get() = analyticsTracker
val shapes: TokenSet get() = cacheStore

/** A title segment's look, as the coupon-change popin gives its label's parts (ComponentFactory(style)). */
enum class SpanStyle { HIGHLIGHTED }
