// The way back to the app's first screen, under the name that the anti-waste payment's error message calls.
package cs

/** Leaves [screen] for the app's first screen: the root stack keeps its first screen only. */
@Suppress("UNUSED_PARAMETER")
fun navigateHome(screen: components.NavigationHelper) = tech.skot.core.components.SKRootStack.resetToRoot()
