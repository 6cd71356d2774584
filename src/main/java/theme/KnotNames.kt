// The app's shortcut globals (app/factory/ServicesKt.kt) under the names this package's callers give them.
package theme

object AppStyles {
    val accountStore: app.deeplink.ColorPalette get() = app.factory.accountStore
}
