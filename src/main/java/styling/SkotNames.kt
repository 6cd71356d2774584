// The framework's classes under the names this package's callers give them.
package styling

import android.widget.TextView
import tech.skot.core.view.SKSpan
import tech.skot.core.view.setSpannedText
typealias TextBinder = tech.skot.view.extensions.TextBinder
fun TextView.bind(spans: List<SKSpan>?) = setSpannedText(spans)
