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
typealias k_2 = tech.skot.core.view.SKSpan
typealias DpDimen = tech.skot.core.view.DpDimen
typealias e_2 = tech.skot.core.view.DpDimen
fun TextView.bindLabels(spans: List<tech.skot.core.view.SKSpan>?) = setSpannedText(spans)
typealias a_2 = tech.skot.core.view.Color

/** Shows [spans] in this text view, under its short compiled name. */
@Suppress("UNCHECKED_CAST")
fun TextView.a(spans: List<*>) = setSpannedText(spans as List<SKSpan>)
