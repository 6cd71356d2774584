// The app's classes (still in the knot) under the other names that this package's callers give them.
package app.common

/** Whether a card of this network is a card brand the app shows, as app.core.CardSupport tells it. */
fun String.isCardBrand() = app.core.CardSupport.isVisa(this)

/** Takes the root stack back to the main screen (the app's tabs), where it stands, and runs [block] on it. */
fun openOnMainScreen(block: app.dashboard.MainScreen.() -> Unit) {
    val stack = tech.skot.core.components.SKRootStack
    val main = stack.screens.lastOrNull { it is app.dashboard.MainScreen } as? app.dashboard.MainScreen ?: return
    while (stack.currentScreen() !== main) stack.pop()
    main.block()
}
