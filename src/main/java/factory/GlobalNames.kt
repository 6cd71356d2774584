// The app's shortcut globals (app/factory/ServicesKt.kt) under the names this package's callers import.
package factory

import app.deeplink.ColorPalette
import app.deeplink.StringTable
import app.deeplink.TextFormatter
import app.deeplink.TokenSet
import app.factory.ComponentFactory
import app.factory.EndTripRepository

val accountStore: ColorPalette get() = app.factory.accountStore
val analyticsTracker: StringTable get() = app.factory.analyticsTracker
val cacheStore: TokenSet get() = app.factory.cacheStore
val colors: ColorPalette get() = app.factory.accountStore
val configStore: TextFormatter get() = app.factory.configStore
val icons: TokenSet get() = app.factory.cacheStore
val modelInjector: EndTripRepository get() = app.factory.userRepository
val plurals: TextFormatter get() = app.factory.configStore
internal val sessionManager: ComponentFactory get() = app.factory.sessionManager
val strings: StringTable get() = app.factory.analyticsTracker
val userRepository: EndTripRepository get() = app.factory.userRepository
internal val viewInjector: ComponentFactory get() = app.factory.sessionManager
val permissions: app.widget.PermissionProvider get() = app.factory.offersService

/** The globals object, under the name the offers lists import it by. */
typealias AppFactory = app.factory.ServicesKt
