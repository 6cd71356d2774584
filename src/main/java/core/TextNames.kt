// The framework's text view helpers under the names that this package's callers import.
package core

import android.widget.TextView
import tech.skot.view.extensions.setStrikeThrough as skSetStrikeThrough

fun TextView.setStrikeThrough(strike: Boolean) = skSetStrikeThrough(strike)
