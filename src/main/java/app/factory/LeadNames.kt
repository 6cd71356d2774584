// The registry's tables under the other names that the receipt rows read them by.
package app.factory

import app.deeplink.StringTable
import app.deeplink.TokenSet

val labels: StringTable get() = analyticsTracker
val shapes: TokenSet get() = cacheStore
