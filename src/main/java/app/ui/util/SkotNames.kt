// The framework's classes under the names this package's callers give them.
package app.ui.util

import android.view.View
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick
fun View.setDebouncedClick(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
