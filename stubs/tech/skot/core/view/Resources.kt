// Stand-in for the tech.skot MVVM framework (not served by any registry): references to the app's
// resources that models hand to views, and styled texts made of spans.
package tech.skot.core.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/** A drawable resource. */
open class Icon(val res: Int) {
    val resId: Int get() = res

    override fun equals(other: Any?) = other is Icon && other.res == res
    override fun hashCode() = res
}

/** A colour: a resource, or [ColorHex]. */
open class Color(val res: Int) {
    open fun toColor(context: Context): Int = ContextCompat.getColor(context, res)

    override fun equals(other: Any?) = other is Color && other.javaClass == javaClass && other.res == res
    override fun hashCode() = res
}

/** A colour given as "#RRGGBB" or "#AARRGGBB". */
class ColorHex(val hex: String) : Color(0) {
    override fun toColor(context: Context): Int = android.graphics.Color.parseColor(hex)

    override fun equals(other: Any?) = other is ColorHex && other.hex == hex
    override fun hashCode() = hex.hashCode()
}

/** A size. */
abstract class Dimen {
    abstract fun toPixelSize(context: Context): Int
}

/** A size in dp. */
class DpDimen(val value: Int) : Dimen() {
    override fun toPixelSize(context: Context) = (value * context.resources.displayMetrics.density).toInt()
}

/** A font resource. */
open class Font(val res: Int) {
    override fun equals(other: Any?) = other is Font && other.res == res
    override fun hashCode() = res
}

/** A piece of text and its look. */
data class SKSpan(
    val text: String,
    val color: Color? = null,
    val font: Font? = null,
    val scale: Float = 1f,
    val bold: Boolean = false,
)

/** Builds a styled text; the looks given to [colored], [font], [scale] and [bold] apply to the spans added in their block. */
class SKSpannedStringBuilder {
    val spans = ArrayList<SKSpan>()
    private var look = SKSpan("")

    fun append(text: String) {
        spans.add(look.copy(text = text))
    }

    fun a(text: String) = append(text)

    private fun with(newLook: SKSpan, block: SKSpannedStringBuilder.() -> Unit) {
        val old = look
        look = newLook
        block()
        look = old
    }

    fun colored(color: Color?, block: SKSpannedStringBuilder.() -> Unit) = with(look.copy(color = color), block)
    fun font(font: Font?, block: SKSpannedStringBuilder.() -> Unit) = with(look.copy(font = font), block)
    fun scale(scale: Float, block: SKSpannedStringBuilder.() -> Unit) = with(look.copy(scale = scale), block)
    fun bold(block: SKSpannedStringBuilder.() -> Unit) = with(look.copy(bold = true), block)
}

fun skSpannedString(block: SKSpannedStringBuilder.() -> Unit): ArrayList<SKSpan> =
    SKSpannedStringBuilder().apply(block).spans

/** The spans as an Android text, for a TextView. */
fun List<SKSpan>.toCharSequence(context: Context): CharSequence = SpannableStringBuilder().also { text ->
    forEach { span ->
        val start = text.length
        text.append(span.text)
        val end = text.length
        fun style(what: Any) = text.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.color?.let { style(ForegroundColorSpan(it.toColor(context))) }
        if (span.scale != 1f) style(RelativeSizeSpan(span.scale))
        if (span.bold) style(StyleSpan(Typeface.BOLD))
        span.font?.let { font -> ResourcesCompat.getFont(context, font.res)?.let { style(TypefaceSpan(it)) } }
    }
}
