// The framework's view helpers under the short compiled names that this package's callers give them.
package us

import android.view.View
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick
import tech.skot.view.extensions.setInvisible as skSetInvisible
import tech.skot.view.extensions.setVisible as skSetVisible

/** [a] sets a debounced tap, [c] shows or hides a view, [d] shows it or leaves its room empty. */
object c_2 {
    fun a(view: View, onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = view.skSetDebouncedClick(onClick, debounce, delayMillis)
    fun c(view: View, visible: Boolean) = view.skSetVisible(visible)
    fun d(view: View, visible: Boolean) = view.skSetInvisible(!visible)
}

/** Shows or hides the view. */
fun View.c(visible: Boolean) = skSetVisible(visible)

/** A debounced tap on [view]. */
fun setOnTap(view: View, onTap: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = view.skSetDebouncedClick(onTap, debounce, delayMillis)
