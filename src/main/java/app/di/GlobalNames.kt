// The app's shortcut globals (app/factory/ServicesKt.kt) under the names this package's callers import.
package app.di

import app.deeplink.ColorPalette
import app.deeplink.StringTable
import app.deeplink.TextFormatter
import app.deeplink.TokenSet
import app.factory.ComponentFactory

val colors: ColorPalette get() = app.factory.accountStore
internal val componentFactory: ComponentFactory get() = app.factory.sessionManager
val icons: TokenSet get() = app.factory.cacheStore
val plurals: TextFormatter get() = app.factory.configStore
val strings: StringTable get() = app.factory.analyticsTracker
internal val viewInjector: ComponentFactory get() = app.factory.sessionManager
