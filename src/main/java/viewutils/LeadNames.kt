// The framework's click and visibility helpers under the names this package's callers give them.
package viewutils

import android.view.View
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick
import tech.skot.view.extensions.setVisible as skSetVisible

fun View.onTap(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)

/** Shows the view ([visible]) or takes it out of the layout (gone), as the basket recap shows its calculate button in place of its amounts. */
fun android.view.View.changeGone(visible: Boolean) = skSetVisible(visible)

/** The colour as an Android colour. */
fun tech.skot.core.view.Color.resolve(context: android.content.Context) = toColor(context)
