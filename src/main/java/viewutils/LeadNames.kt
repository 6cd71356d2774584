// The framework's click helper under the name this package's callers give it.
package viewutils

import android.view.View
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick

fun View.onTap(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)

/** Shows the view ([visible]) or takes it out of the layout (gone), as the basket recap shows its calculate button in place of its amounts. */
fun android.view.View.changeGone(visible: Boolean) {
    visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
}

/** The colour as an Android colour. */
fun tech.skot.core.view.Color.resolve(context: android.content.Context) = toColor(context)
