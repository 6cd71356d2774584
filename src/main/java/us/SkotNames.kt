// The framework's classes under the names this package's callers give them.
package us

import android.view.View
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick
import tech.skot.view.extensions.setVisible as skSetVisible
fun View.setDebouncedClick(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
fun View.setOnClick(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
fun View.setVisible(visible: Boolean) = skSetVisible(visible)
typealias ViewUtils = app.widget.ViewUtils
fun View.visible(visible: Boolean) = skSetVisible(visible)
