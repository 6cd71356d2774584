// The framework's classes under the names this package's callers give them.
package text

import android.widget.TextView
import tech.skot.core.view.SKSpan
import tech.skot.core.view.setSpannedText
typealias TextBinder = tech.skot.view.extensions.TextBinder
fun TextView.bind(spans: List<SKSpan>?) = setSpannedText(spans)

/** [format] with [args], as its callers write it after the format. */
fun String.formatWith(vararg args: Any?): String = StringFormat.format(this, *args)

fun TextView.setUnderline(underline: Boolean) = app.core.TextViewUtils.setUnderline(this, underline)
