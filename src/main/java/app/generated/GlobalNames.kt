// The app's shortcut globals (app/factory/ServicesKt.kt) under the names this package's callers import.
package app.generated

import app.deeplink.StringTable
import app.deeplink.TextFormatter
import app.factory.ComponentFactory

val plurals: TextFormatter get() = app.factory.configStore
val strings: StringTable get() = app.factory.analyticsTracker
internal val viewInjector: ComponentFactory get() = app.factory.sessionManager
val permissions: app.widget.PermissionProvider get() = app.factory.offersService
