// The app's colour helper under the name this package's callers give it.
package helpers

import android.content.Context
import tech.skot.core.view.Color

/** The colour's value, from its resource or its "#RRGGBB" text. */
fun resolveColor(color: Color, context: Context): Int = app.core.StyleUtils.resolveColor(color, context)

typealias App = app.core.AppScope

/** Tints the image view's picture with [color]. */
fun applyImageTint(view: android.widget.ImageView, color: tech.skot.core.view.Color) =
    androidx.core.widget.ImageViewCompat.setImageTintList(view, android.content.res.ColorStateList.valueOf(color.toColor(view.context)))
