// The app's first screen under the name that the payment set-up imports.
package home

/** The app's home: the start screen, which goes on to the main screen or to the log-in (the payment set-up's "skip"). */
object HomeScreen {
    fun create() = app.dashboard.SplashScreen()
}
