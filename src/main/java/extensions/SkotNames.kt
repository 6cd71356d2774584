// The framework's classes under the names this package's callers give them.
package extensions

import android.widget.TextView
import tech.skot.view.extensions.setStrikeThrough as skSetStrikeThrough
fun TextView.setStrikeThrough(strike: Boolean) = skSetStrikeThrough(strike)
typealias ViewUtils = app.widget.ViewUtils
