// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.dimension

/** [dp] in pixels. */
fun dpToPx(dp: Int, context: android.content.Context): Int = tech.skot.core.view.DpDimen(dp).toPixelSize(context)
