// The app's shortcut globals (app/factory/ServicesKt.kt) under the names this package's callers give them.
package platform

object Platform {
    val strings: app.deeplink.StringTable get() = app.factory.analyticsTracker
    val icons: app.deeplink.TokenSet get() = app.factory.cacheStore
    val styles: app.deeplink.FontSet get() = app.factory.fidelityStore
    internal val views: app.factory.ComponentFactory get() = app.factory.sessionManager
}
