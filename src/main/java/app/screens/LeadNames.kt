// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.screens

/** Takes the screen away. */
fun components.NavigationHelper.finish() = dismiss()
