// The app's shortcut globals (app/factory/ServicesKt.kt) under the names this package's callers give them.
package providers

object Providers {
    val strings: app.deeplink.StringTable get() = app.factory.analyticsTracker
    val messages: app.deeplink.StringTable get() = app.factory.analyticsTracker
}
