// The framework's classes under the names this package's callers give them.
package gs

import android.widget.TextView
import tech.skot.core.view.SKSpan
import tech.skot.core.view.setSpannedText

typealias c_2 = tech.skot.core.view.Color
typealias DrawableRef = tech.skot.core.view.Icon
typealias SpanListFactory = tech.skot.core.view.SpanListFactory
typealias TextBinder = tech.skot.view.extensions.TextBinder
fun TextView.bind(spans: List<SKSpan>?) = setSpannedText(spans)
