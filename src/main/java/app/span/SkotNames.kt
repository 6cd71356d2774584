// The framework's classes under the names this package's callers give them.
package app.span

import android.widget.TextView
import tech.skot.core.view.SKSpan
import tech.skot.core.view.setSpannedText
fun TextView.bind(spans: List<SKSpan>?) = setSpannedText(spans)
