// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.util

/** Tints the image view's picture with [color]. */
fun android.widget.ImageView.setImageTint(color: tech.skot.core.view.Color) =
    androidx.core.widget.ImageViewCompat.setImageTintList(this, android.content.res.ColorStateList.valueOf(color.toColor(context)))
