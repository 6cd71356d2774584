// The framework's view helpers under the other names this package's callers give them.
package views

import android.view.View
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick
import tech.skot.view.extensions.setVisible as skSetVisible

fun View.setClickAction(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
fun View.setOnClick(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
fun View.setOnTapListener(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
fun View.setSafeOnClickListener(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
fun View.showIf(visible: Boolean) = skSetVisible(visible)
fun View.shownIf(visible: Boolean) = skSetVisible(visible)
fun View.visible(visible: Boolean) = skSetVisible(visible)
fun View.visibleIf(visible: Boolean) = skSetVisible(visible)
fun View.isVisible(visible: Boolean) = skSetVisible(visible)

/** [setVisible] as a call on an object, as these callers make it. */
object ViewVisibility {
    fun setVisible(view: View, visible: Boolean) = view.skSetVisible(visible)
}
