// The app's shortcut globals (app/factory/ServicesKt.kt) under the names this package's callers import.
package di

import app.deeplink.ColorPalette
import app.deeplink.FontSet
import app.deeplink.StringTable
import app.deeplink.TextFormatter
import app.deeplink.TokenSet
import app.factory.ComponentFactory
import app.factory.EndTripRepository
import app.widget.TokenProvider

val accountStore: ColorPalette get() = app.factory.accountStore
val analyticsTracker: StringTable get() = app.factory.analyticsTracker
val cacheStore: TokenSet get() = app.factory.cacheStore
val configStore: TextFormatter get() = app.factory.configStore
val fidelityStore: FontSet get() = app.factory.fidelityStore
val fonts: FontSet get() = app.factory.fidelityStore
val icons: TokenSet get() = app.factory.cacheStore
val modelInjector: EndTripRepository get() = app.factory.userRepository
val paymentService: TokenProvider get() = app.factory.paymentService
internal val sessionManager: ComponentFactory get() = app.factory.sessionManager
val strings: StringTable get() = app.factory.analyticsTracker
val userRepository: EndTripRepository get() = app.factory.userRepository
internal val viewInjector: ComponentFactory get() = app.factory.sessionManager

/** The module that registers the view and model injectors, which the globals above look up. */
object DiModules {
    val diModule: ModuleBuilder<ServiceRegistry> = ModuleBuilder<ServiceRegistry>().apply {
        definitions[ComponentFactory::class] = Definition { app.factory.ComponentFactory2() }
        definitions[EndTripRepository::class] = Definition { app.factory.ComponentFactory3() }
    }
}
