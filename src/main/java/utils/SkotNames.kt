// The framework's classes under the names this package's callers give them.
package utils

import android.view.View
import android.widget.TextView
import tech.skot.view.extensions.setStrikeThrough as skSetStrikeThrough
import tech.skot.view.extensions.setVisible as skSetVisible
fun TextView.setStrikeThrough(strike: Boolean) = skSetStrikeThrough(strike)
fun View.setVisible(visible: Boolean) = skSetVisible(visible)

/** The text formatter, as the subscription's spanned texts import it. */
typealias StringFormat = text.StringFormat
