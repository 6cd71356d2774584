// Stand-in for the tech.skot MVVM framework (not served by any registry): references to the app's
// resources that models hand to views, and styled texts made of spans.
package tech.skot.core.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/** A drawable resource. */
open class Icon(val res: Int) {
    val resId: Int get() = res
    val a: Int get() = res
    val id: Int get() = res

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
    val underline: Boolean = false,
    val striked: Boolean = false,
    val onTap: (() -> Unit)? = null,
    /** An icon shown in the text at this place, at [scale] times its size. */
    val icon: Icon? = null,
) {
    /** [text] with the look of [style], as some callers build a span; an [IconPart] as [sheetSize] makes it an icon. */
    constructor(text: String, style: Format?, sheetSize: Any?) :
        this(text, style?.colorOf(), scale = (sheetSize as? IconPart)?.scale ?: 1f, bold = style?.isBold() ?: false,
            underline = style?.underline ?: false, striked = style?.strikethrough ?: false, onTap = style?.tap(),
            icon = (sheetSize as? IconPart)?.icon)

    /** An icon part of a text, at [scale] times the icon's size. */
    class IconPart(val icon: Icon, val scale: Float)

    /**
     * The look of one segment of a template text (see [SpanListFactory.spanListWithParts]), under each name its
     * callers give it: a weight or kind ([Bold], [Emphasis], [Label], [Relative], [Kind], [ColorTier], [Weight]),
     * a colour ([color] or [colorTier], a [Color]), an underline, bold, a strike-through and a tap ([onClick], a
     * `() -> Unit`). A [Text] kind gives the segment its own text instead of one of the template's.
     */
    open class Format(
        val style: Any? = null, val color: Any? = null, val underline: Boolean = false, val bold: Boolean = false,
        val onClick: Any? = null, val colorTier: Any? = null, val strikethrough: Boolean = false, val kind: Any? = null,
        val colorAttributeRes: Any? = null, val formatter: Any? = null,
    ) {
        fun colorOf(): Color? = (color ?: colorTier) as? Color

        fun isBold() = bold || style == Bold || style == Emphasis || style == Weight.Bold

        @Suppress("UNCHECKED_CAST")
        fun tap(): (() -> Unit)? = onClick as? () -> Unit

        /** The segment's own text, where its kind gives one. */
        fun ownText(): String? = ((kind ?: style) as? Text)?.text

        /** [text] in this look. */
        fun span(text: String) = SKSpan(text, colorOf(), bold = isBold(), underline = underline, striked = strikethrough, onTap = tap())
    }

    class Segment(
        style: Any? = null, color: Any? = null, underline: Boolean = false, bold: Boolean = false, onClick: Any? = null,
        colorTier: Any? = null, strikethrough: Boolean = false, kind: Any? = null, colorAttributeRes: Any? = null, formatter: Any? = null,
    ) : Format(style, color, underline, bold, onClick, colorTier, strikethrough, kind, colorAttributeRes, formatter)

    class Part(
        style: Any? = null, color: Any? = null, underline: Boolean = false, bold: Boolean = false, onClick: Any? = null,
        colorTier: Any? = null, strikethrough: Boolean = false, kind: Any? = null, colorAttributeRes: Any? = null, formatter: Any? = null,
    ) : Format(style, color, underline, bold, onClick, colorTier, strikethrough, kind, colorAttributeRes, formatter)

    class Span(
        style: Any? = null, color: Any? = null, underline: Boolean = false, bold: Boolean = false, onClick: Any? = null,
        colorTier: Any? = null, strikethrough: Boolean = false, kind: Any? = null, colorAttributeRes: Any? = null, formatter: Any? = null,
    ) : Format(style, color, underline, bold, onClick, colorTier, strikethrough, kind, colorAttributeRes, formatter)

    class Link(
        style: Any? = null, color: Any? = null, underline: Boolean = false, bold: Boolean = false, onClick: Any? = null,
        colorTier: Any? = null, strikethrough: Boolean = false, kind: Any? = null, colorAttributeRes: Any? = null, formatter: Any? = null,
    ) : Format(style, color, underline, bold, onClick, colorTier, strikethrough, kind, colorAttributeRes, formatter)

    class Builder(
        style: Any? = null, color: Any? = null, underline: Boolean = false, bold: Boolean = false, onClick: Any? = null,
        colorTier: Any? = null, strikethrough: Boolean = false, kind: Any? = null, colorAttributeRes: Any? = null, formatter: Any? = null,
    ) : Format(style, color, underline, bold, onClick, colorTier, strikethrough, kind, colorAttributeRes, formatter)

    class Style(
        style: Any? = null, color: Any? = null, underline: Boolean = false, bold: Boolean = false, onClick: Any? = null,
        colorTier: Any? = null, strikethrough: Boolean = false, kind: Any? = null, colorAttributeRes: Any? = null, formatter: Any? = null,
    ) : Format(style, color, underline, bold, onClick, colorTier, strikethrough, kind, colorAttributeRes, formatter) {
        companion object {
            /** The plain look. */
            val DEFAULT = Style()
        }
    }

    /** [Format] under its short compiled name. */
    class b_2(style: Any? = null, color: Any? = null, underline: Boolean = false, bold: Boolean = false, onClick: Any? = null) :
        Format(style, color, underline, bold, onClick)

    /** The weights under their short compiled names: [a_2.a] is bold. */
    object a_2 {
        val a = Bold
    }

    object Bold
    object Emphasis
    object Label
    object Relative
    enum class Weight { Bold }
    enum class Kind { Standard }
    enum class ColorTier { TypeA }

    /** A segment kind that brings its own [text]. */
    class Text(val text: String)
}

/**
 * The styled-text DSL. Its callers name it ScaleDsl, SpannedText or TextSpec, and its builder
 * [ScaleBuilder] (also Builder): the looks given to [ScaleBuilder.colored], [ScaleBuilder.font],
 * [ScaleBuilder.scale], [ScaleBuilder.bold], [ScaleBuilder.underline], [ScaleBuilder.striked] and
 * [ScaleBuilder.clickable] apply to the spans added in their block.
 */
object ScaleDsl {
    open class ScaleBuilder {
        val spans = ArrayList<SKSpan>()
        private var look = SKSpan("")

        fun append(text: String) {
            spans.add(look.copy(text = text))
        }

        fun a(text: String) = append(text)
        fun text(text: String) = append(text)
        fun add(text: String) = append(text)
        fun set(text: String) = append(text)

        private fun with(newLook: SKSpan, block: ScaleBuilder.() -> Unit) {
            val old = look
            look = newLook
            block()
            look = old
        }

        fun colored(color: Color?, block: ScaleBuilder.() -> Unit) = with(look.copy(color = color), block)
        fun font(font: Font?, block: ScaleBuilder.() -> Unit) = with(look.copy(font = font), block)
        fun scale(scale: Float, block: ScaleBuilder.() -> Unit) = with(look.copy(scale = scale), block)
        fun bold(block: ScaleBuilder.() -> Unit) = with(look.copy(bold = true), block)
        fun underline(block: ScaleBuilder.() -> Unit) = with(look.copy(underline = true), block)
        fun striked(block: ScaleBuilder.() -> Unit) = with(look.copy(striked = true), block)
        fun clickable(onTap: () -> Unit, block: ScaleBuilder.() -> Unit) = with(look.copy(onTap = onTap), block)
        fun clickableSpan(onTap: () -> Unit, block: ScaleBuilder.() -> Unit) = clickable(onTap, block)
        fun d(onTap: () -> Unit, block: ScaleBuilder.() -> Unit) = clickable(onTap, block)

        /** Appends this text, as `+text` inside a block. */
        operator fun String.unaryPlus() = append(this)

        /** [text] at [scale] times the size. */
        fun relativeSize(text: String, scale: Float) = scale(scale) { append(text) }

        /** Gives the rest of the current block [color]. */
        fun setColor(color: Color?) {
            look = look.copy(color = color)
        }

        /** Gives the rest of the current block [font]. */
        fun family(font: Font?) {
            look = look.copy(font = font)
        }

        /** Gives the rest of the current block [font] at [scale] times its size. */
        fun font(font: Font?, scale: Float) {
            look = look.copy(font = font, scale = scale)
        }

        /** [family] as a property: the font of the spans added after it is set. */
        var fontFamily: Font?
            get() = look.font
            set(value) = family(value)

        /** Appends [icon] at [scale] times its size. */
        fun icon(icon: Icon, scale: Float) {
            spans.add(look.copy(text = "", scale = scale, icon = icon))
        }

        /** Appends [text], as a font block writes it. */
        fun family(text: String) = append(text)

        /** Makes the rest of the current block tap [onTap]. */
        fun onClick(onTap: () -> Unit) {
            look = look.copy(onTap = onTap)
        }

        /** The block's spans, in the current look. */
        fun span(block: ScaleBuilder.() -> Unit) = with(look, block)
        fun spanned(block: ScaleBuilder.() -> Unit) = span(block)
        fun styled(block: ScaleBuilder.() -> Unit) = span(block)
        fun style(block: ScaleBuilder.() -> Unit) = span(block)

        /** The block's spans in the look that [style] gives: a colour, a font, a scale or a tap. */
        fun span(style: Any?, block: ScaleBuilder.() -> Unit) = when (style) {
            is Color -> colored(style, block)
            is Font -> font(style, block)
            is Float -> scale(style, block)
            is Function0<*> -> clickable({ style() }, block)
            else -> span(block)
        }

        fun styled(style: Any?, block: ScaleBuilder.() -> Unit) = span(style, block)
        fun style(style: Any?, block: ScaleBuilder.() -> Unit) = span(style, block)

        /** [text], then the block's spans. */
        fun span(text: String, style: ScaleBuilder.() -> Unit) = with(look) {
            append(text)
            style.invoke(this)
        }
    }
}

typealias SKSpannedStringBuilder = ScaleDsl.ScaleBuilder

fun skSpannedString(block: ScaleDsl.ScaleBuilder.() -> Unit): ArrayList<SKSpan> =
    ScaleDsl.ScaleBuilder().apply(block).spans

/** Builds span lists, as its callers name it. */
object SpanListFactory {
    fun skSpannedString(block: ScaleDsl.ScaleBuilder.() -> Unit) = tech.skot.core.view.skSpannedString(block)
    fun build(block: ScaleDsl.ScaleBuilder.() -> Unit) = skSpannedString(block)
    fun buildSpans(block: ScaleDsl.ScaleBuilder.() -> Unit) = skSpannedString(block)
    fun buildSpanList(block: ScaleDsl.ScaleBuilder.() -> Unit) = skSpannedString(block)

    /**
     * [text]'s segments, each in the look of its part: the template's segments are the pieces between its
     * [SEGMENT_MARK]s, taken in order by the parts; a part whose kind is an [SKSpan.Text] adds its own text
     * instead, and the segments beyond the parts stay plain.
     */
    fun spanListWithParts(text: String, parts: Array<out SKSpan.Format>): ArrayList<SKSpan> {
        val segments = text.split(SEGMENT_MARK).iterator()
        val spans = parts.mapNotNull { part ->
            val own = part.ownText()
            when {
                own != null -> part.span(own)
                segments.hasNext() -> part.span(segments.next())
                else -> null
            }
        }
        return ArrayList(spans + segments.asSequence().map { SKSpan(it) })
    }

    /** [spanListWithParts] under its callers' other names. */
    fun templateSpans(text: String, parts: Array<out SKSpan.Format>) = spanListWithParts(text, parts)
    fun build(text: String, parts: Array<out SKSpan.Format>) = spanListWithParts(text, parts)
    fun buildSpans(text: String, vararg parts: SKSpan.Format) = spanListWithParts(text, parts)
    fun addModule(text: String, vararg parts: SKSpan.Format) = spanListWithParts(text, parts)
    fun formattedSpans(text: String, vararg parts: SKSpan.Format) = spanListWithParts(text, parts)
    fun create(text: String, vararg parts: SKSpan.Format) = spanListWithParts(text, parts)

    /** What parts a template text's segments. */
    const val SEGMENT_MARK = "##"
}

/** [this] as one plain span. */
fun String.toSpannedText(): List<SKSpan> = listOf(SKSpan(this))

/** Shows [spans] in this text view; null empties it. */
fun android.widget.TextView.setSpannedText(spans: List<SKSpan>?) {
    text = spans?.toCharSequence(context)
    if (spans?.any { it.onTap != null } == true) movementMethod = android.text.method.LinkMovementMethod.getInstance()
}

/** The spans as an Android text, for a TextView. */
fun List<SKSpan>.toCharSequence(context: Context): CharSequence = SpannableStringBuilder().also { text ->
    forEach { span ->
        val start = text.length
        val drawable = span.icon?.let { androidx.core.content.ContextCompat.getDrawable(context, it.res) }
        text.append(if (drawable != null) " " else span.text)
        val end = text.length
        fun style(what: Any) = text.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (drawable != null) {
            drawable.setBounds(0, 0, (drawable.intrinsicWidth * span.scale).toInt(), (drawable.intrinsicHeight * span.scale).toInt())
            style(android.text.style.ImageSpan(drawable))
            return@forEach
        }
        span.color?.let { style(ForegroundColorSpan(it.toColor(context))) }
        if (span.scale != 1f) style(RelativeSizeSpan(span.scale))
        if (span.bold) style(StyleSpan(Typeface.BOLD))
        span.font?.let { font -> ResourcesCompat.getFont(context, font.res)?.let { style(TypefaceSpan(it)) } }
        if (span.underline) style(UnderlineSpan())
        if (span.striked) style(StrikethroughSpan())
        span.onTap?.let { onTap -> style(object : ClickableSpan() { override fun onClick(widget: View) = onTap() }) }
    }
}
