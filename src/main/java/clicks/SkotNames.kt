// The framework's classes under the names this package's callers give them.
package clicks

import android.view.View
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick
fun View.setClickListener(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
fun View.setOnClick(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
