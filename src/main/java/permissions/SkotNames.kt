// The framework's classes under the names this package's callers give them.
package permissions

typealias SKPermission = tech.skot.core.SKPermission

/** Whether the app holds the location permission. */
fun check(): Boolean = app.deeplink.hasFineLocationPermission()

/**
 * The held permissions as they change outside a screen's own request: nothing in the app hears of
 * such changes, so none come (a screen's request hands on its own answer).
 */
fun changes(): kotlinx.coroutines.flow.Flow<List<SKPermission>> = kotlinx.coroutines.flow.emptyFlow()
