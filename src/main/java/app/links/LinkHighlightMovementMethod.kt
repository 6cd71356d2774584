/*
 * Turns touches on a TextView's clickable spans into link clicks, with a background highlight
 * while pressed. onTouchEvent maps each event to a text offset and records the span under the
 * finger on ACTION_DOWN. On ACTION_UP it fires only if that same span is still under the finger,
 * first offering the URL from LinkTarget to the optional listener. highlightSpan and
 * removeHighlight share the highlighted flag and a view tag that holds the added background span.
 */
package app.links

import android.graphics.RectF
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import fr.valtavik.fidelite.R

internal class LinkHighlightMovementMethod : LinkMovementMethod() {

    var listener: LinkClickCallback? = null

    private var highlighted = false
    private var pressedSpan: ClickableSpan? = null
    private var lastViewHash = 0
    private var cancelled = false
    private val lineBounds = RectF()

    /**
     * Returning true marks the URL as handled, so the span's own onClick is skipped.
     */
    fun interface LinkClickCallback {
        fun onLinkClick(url: String): Boolean
    }

    class LinkTarget private constructor(
        val span: ClickableSpan,
        val url: String
    ) {

        companion object {
            /**
             * A URLSpan gives its url; any other clickable span yields the text it covers, so the
             * view's text must be Spanned.
             */
            fun fromSpan(view: TextView, span: ClickableSpan): LinkTarget {
                val text = view.text as Spanned
                val url = when (span) {
                    is URLSpan -> span.url
                    else -> text.subSequence(
                        text.getSpanStart(span),
                        text.getSpanEnd(span)
                    ).toString()
                }
                return LinkTarget(span, url)
            }
        }
    }

    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {
        // The first event from a widget with a different hash code clears that widget's auto-link
        // mask.
        if (lastViewHash != widget.hashCode()) {
            lastViewHash = widget.hashCode()
            widget.autoLinkMask = 0
        }
        // Converts view coordinates to layout coordinates; x 120 with 16 left padding and scrollX
        // 0 gives 104.
        val touchX = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val touchY = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout
        val line = layout.getLineForVertical(touchY)
        val off = layout.getOffsetForHorizontal(line, touchX.toFloat())
        // getOffsetForHorizontal snaps to the nearest offset even past a line's end, so the touch
        // must also fall inside the line's drawn bounds to count as a link hit.
        lineBounds.set(
            layout.getLineLeft(line),
            layout.getLineTop(line).toFloat(),
            layout.getLineLeft(line) + layout.getLineWidth(line),
            layout.getLineBottom(line).toFloat()
        )
        val hasSpanTouched = lineBounds.contains(touchX.toFloat(), touchY.toFloat())
        var linkSpans = if (hasSpanTouched)
            buffer.getSpans(off, off, ClickableSpan::class.java) else emptyArray()
        linkSpans = linkSpans.filterIsInstance<ClickableSpan>().toTypedArray()
        val bestLinkSpan = linkSpans.firstOrNull()

        // The pressed span is fixed only at ACTION_DOWN; later events compare against it.
        if (event.action == MotionEvent.ACTION_DOWN) {
            pressedSpan = bestLinkSpan
        }

        val isTouchingLink = pressedSpan != null
        // Returning true consumes the event; no action returns true unless a span was pressed.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (bestLinkSpan != null) {
                    highlightSpan(widget, bestLinkSpan, buffer)
                }
                isTouchingLink
            }
            MotionEvent.ACTION_UP -> {
                val span = pressedSpan
                // Fires only when the release lands on the same span as the press, so dragging off
                // the link drops the click.
                if (!cancelled && span != null && bestLinkSpan == span) {
                    // final tap for link
                    val target = LinkTarget.fromSpan(widget, span)
                    val internal = listener?.onLinkClick(target.url) == true
                    if (!internal) span.onClick(widget)
                }
                cancelled = false
                pressedSpan = null
                removeHighlight(widget)
                // isTouchingLink was read before pressedSpan was cleared, so an up event that ends
                // a link press is consumed.
                return isTouchingLink
            }
            MotionEvent.ACTION_CANCEL -> {
                cancelled = false
                pressedSpan = null
                removeHighlight(widget)
                false
            }
            MotionEvent.ACTION_MOVE -> {
                val span = pressedSpan
                if (!cancelled) {
                    when {
                        bestLinkSpan != null -> highlightSpan(widget, bestLinkSpan, buffer)
                        else -> removeHighlight(widget)
                    }
                }

                isTouchingLink
            }
            else -> {
                false
            }
        }
    }

    private fun highlightSpan(
        widget: TextView,
        bestLinkSpan: ClickableSpan,
        buffer: Spannable
    ) {
        // The flag stops background spans from stacking; while one is shown, another touched link
        // stays unhighlighted until removeHighlight runs.
        if (highlighted) return
        highlighted = true
        val start = buffer.getSpanStart(bestLinkSpan)
        val end = buffer.getSpanEnd(bestLinkSpan)
        val backgroundColorSpan = BackgroundColorSpan(widget.highlightColor)
        buffer.setSpan(
            backgroundColorSpan,
            start,
            end,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The span is stored in a view tag so that removeHighlight can remove this exact object.
        widget.setTag(
            R.id.bettermovementmethod_highlight_background_span,
            backgroundColorSpan
        )
        Selection.setSelection(buffer, start, end)
    }

    private fun removeHighlight(widget: TextView) {
        if (!highlighted) return
        highlighted = false
        val buffer = widget.text as Spannable
        val highlightSpan = widget.getTag(
            R.id.bettermovementmethod_highlight_background_span
        ) as BackgroundColorSpan?
        buffer.removeSpan(highlightSpan)
        Selection.removeSelection(buffer)
    }
}
