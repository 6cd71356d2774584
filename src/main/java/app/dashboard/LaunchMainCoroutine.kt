/*
 * Launches AnonymousCoroutine on the screen through launchSilently when invoked.
 */
package app.dashboard

internal class LaunchMainCoroutine(
    private val screen: MainScreen
) : () -> Unit {
    override operator fun invoke() {
        screen.launchSilently(AnonymousCoroutine(screen))
    }
}
