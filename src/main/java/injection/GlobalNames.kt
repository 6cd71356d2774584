// The app's shortcut globals (app/factory/ServicesKt.kt) under the names this package's callers import.
package injection

import app.deeplink.FontSet
import app.deeplink.StringTable
import app.deeplink.TokenSet
import app.factory.ComponentFactory
import app.factory.EndTripRepository

val fonts: FontSet get() = app.factory.fidelityStore
val icons: TokenSet get() = app.factory.cacheStore
val modelInjector: EndTripRepository get() = app.factory.userRepository
internal val sessionManager: ComponentFactory get() = app.factory.sessionManager
val strings: StringTable get() = app.factory.analyticsTracker
val permissions: app.widget.PermissionProvider get() = app.factory.offersService

/** The globals as the promos list items reach them. */
object BuildOfferItemsJob {
    internal val viewInjector: ComponentFactory get() = app.factory.sessionManager
    val strings: StringTable get() = app.factory.analyticsTracker
}
