// The app's shortcut globals (app/factory/ServicesKt.kt) under the names this package's callers import.
package app.services

import app.deeplink.StringTable
import app.factory.ComponentFactory

val strings: StringTable get() = app.factory.analyticsTracker
internal val viewInjector: ComponentFactory get() = app.factory.sessionManager
