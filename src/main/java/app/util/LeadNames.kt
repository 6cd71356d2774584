// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.util
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick
import tech.skot.view.extensions.setVisible as skSetVisible

/** Tints the image view's picture with [color]. */
fun android.widget.ImageView.setImageTint(color: tech.skot.core.view.Color) =
    androidx.core.widget.ImageViewCompat.setImageTintList(this, android.content.res.ColorStateList.valueOf(color.toColor(context)))

/** A debounced tap on [view]. */
fun setDebouncedClickListener(view: android.view.View, onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = view.skSetDebouncedClick(onClick, debounce, delayMillis)
/** Shows or hides the view. */
fun android.view.View.setVisible(visible: Boolean) = skSetVisible(visible)
/** The colour as an Android colour. */
fun tech.skot.core.view.Color.resolve(context: android.content.Context) = toColor(context)
/** The size in pixels. */
fun tech.skot.core.view.Dimen.toPixelSize(context: android.content.Context) = toPixelSize(context)

/** The password rule, as the password change's continue button checks the typed password. */
typealias EmailValidator = app.core.PasswordRules
