// The framework's classes under the names that the anti-waste payment screen gives them.
package app.actions

typealias Component = components.BaseItem
typealias BackHandler = tech.skot.core.components.SKScreenViewProxy<Any>

/** The app's stack of screens, as the anti-waste payment screen reaches it. */
object Navigation {
    /** The screen on top of the app's stack, that a card choice opened from it goes back to. */
    fun rootScreen() = tech.skot.core.components.SKRootStack.navigationHelper()
}
