// The framework's classes under the names this package's callers give them.
package app.util

import android.view.View
import android.widget.TextView
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick
import tech.skot.view.extensions.setStrikeThrough as skSetStrikeThrough
fun View.setOnClick(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
fun TextView.setStrikeThrough(strike: Boolean) = skSetStrikeThrough(strike)
typealias ViewUtils = app.widget.ViewUtils
