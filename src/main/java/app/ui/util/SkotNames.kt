// The framework's classes under the names this package's callers give them.
package app.ui.util

import android.view.View
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick
import tech.skot.view.extensions.setVisible as skSetVisible
fun View.setDebouncedClick(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
typealias ViewUtils = app.widget.ViewUtils
fun View.showIf(visible: Boolean) = skSetVisible(visible)
