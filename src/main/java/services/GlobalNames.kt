// The app's shortcut globals (app/factory/ServicesKt.kt) under the names this package's callers import.
package services

import app.deeplink.ColorPalette
import app.deeplink.StringTable
import app.deeplink.TokenSet
import app.factory.ComponentFactory
import app.factory.EndTripRepository

val analyticsTracker: StringTable get() = app.factory.analyticsTracker
val colors: ColorPalette get() = app.factory.accountStore
val icons: TokenSet get() = app.factory.cacheStore
val modelInjector: EndTripRepository get() = app.factory.userRepository
internal val sessionManager: ComponentFactory get() = app.factory.sessionManager
val strings: StringTable get() = app.factory.analyticsTracker
internal val viewInjector: ComponentFactory get() = app.factory.sessionManager
val dialogConfigStore: app.deeplink.TextFormatter get() = app.factory.configStore
internal val presenterFactory: ComponentFactory get() = app.factory.sessionManager

/** The UI thread's coroutine context. */
object uiContext {
    fun current(): kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.Main
}
