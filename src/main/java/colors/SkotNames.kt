// The framework's colours under the names this package's callers give them.
package colors

typealias ColorTier = tech.skot.core.view.Color

/** This colour's value in [context]. */
fun tech.skot.core.view.Color.resolveColor(context: android.content.Context): Int = toColor(context)
