// The framework's click helper under the name this package's callers give it.
package viewutils

import android.view.View
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick

fun View.onTap(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)

/** Hides the view ([gone]) or shows it. */
fun android.view.View.changeGone(gone: Boolean) {
    visibility = if (gone) android.view.View.GONE else android.view.View.VISIBLE
}

/** The colour as an Android colour. */
fun tech.skot.core.view.Color.resolve(context: android.content.Context) = toColor(context)
