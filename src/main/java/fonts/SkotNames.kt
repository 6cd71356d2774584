// The app's tables under the names this package's callers give them.
package fonts

/** The fonts table, as the offers' texts reach it. */
object Fonts {
    val instance: app.deeplink.FontSet get() = app.actions.ServiceLocator.getService(app.core.AppScope.instance, app.deeplink.FontSet::class.java)
}
