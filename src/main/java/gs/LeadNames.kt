// The framework's styled-text calls under the short compiled names that this package's callers give them.
package gs

import android.content.Context
import android.widget.TextView
import tech.skot.core.view.SKSpan
import tech.skot.core.view.ScaleDsl
import tech.skot.core.view.setSpannedText
import tech.skot.core.view.toCharSequence

/** Builds span lists: [a] from a template text's segments, [b] from the styled-text DSL. */
object m_2 {
    fun a(text: String, formats: Array<out SKSpan.Format>) = tech.skot.core.view.SpanListFactory.spanListWithParts(text, formats)
    fun b(block: (l_2.a_2) -> Unit): ArrayList<SKSpan> = l_2.a_2().apply { block(this) }.spans
}

/** Shows spans: [a] in a text view, [b] as an Android text. */
object p_2 {
    fun a(view: TextView, spans: List<SKSpan>?) = view.setSpannedText(spans)
    fun b(context: Context, spans: List<SKSpan>) = spans.toCharSequence(context)
}

/** The styled-text DSL under its short compiled names: [l_2.a_2] is the builder that [m_2.b] hands its block. */
object l_2 {
    open class a_2 : ScaleDsl.ScaleBuilder() {
        /** The app's blocks, typed on this builder: [d] a link, [i] underlined, [font] in a font. */
        @JvmName("dOfBuilder")
        fun d(onTap: () -> Unit, block: a_2.() -> Unit) = clickable(onTap) { (this as a_2).block() }
        @JvmName("iOfBuilder")
        fun i(block: a_2.() -> Unit) = underline { (this as a_2).block() }
        @JvmName("fontOfBuilder")
        fun font(font: tech.skot.core.view.Font?, block: a_2.() -> Unit) = super.font(font) { (this as a_2).block() }

        /** [b] an icon at a scale, [c] a bold block, [e] a block in a colour, as the pay landing's cagnotte line writes them. */
        fun b(icon: tech.skot.core.view.Icon, scale: Float) = icon(icon, scale)
        fun c(block: a_2.() -> Unit) = bold { (this as a_2).block() }
        fun e(color: tech.skot.core.view.Color?, block: (a_2) -> Unit) = colored(color) { block(this as a_2) }
    }
}

/** A template text's segments in the looks of [parts], under the name that the receipt header calls it by. */
fun buildSpans(text: String, parts: Array<out tech.skot.core.view.SKSpan.Format>) = tech.skot.core.view.SpanListFactory.spanListWithParts(text, parts)

/** A colour from its hex text, under its compiled name. */
typealias b_2 = tech.skot.core.view.ColorHex
