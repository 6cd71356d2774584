// Stand-in for the tech.skot MVVM framework (not served by any registry): the view helpers that the
// app's views call, written from their callers.
package tech.skot.view.extensions

import android.view.View
import tech.skot.core.view.setSpannedText

/** Shows the view, or takes it out of the layout. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Hides the view but keeps its room in the layout, or shows it. */
fun View.setInvisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/** Gives the view back its click action, as [setDebouncedClick] sets it. */
fun View.restoreClick(onClick: (() -> Unit)?) = setDebouncedClick(onClick, true, 500L)

/** Shows [spans] in the text view, as [TextBinder] does. */
fun android.widget.TextView.setTextDate(spans: List<tech.skot.core.view.SKSpan>?) = TextBinder.bind(this, spans)

/** Shows styled texts in text views. */
object TextBinder {
    /** Shows [spans] in [view]; null empties it. */
    fun bind(view: android.widget.TextView, spans: List<tech.skot.core.view.SKSpan>?) = view.setSpannedText(spans)

    /** [bind] under its callers' other names. */
    fun setSpans(view: android.widget.TextView, spans: List<tech.skot.core.view.SKSpan>?) = bind(view, spans)
    fun setSpannedText(view: android.widget.TextView, spans: List<tech.skot.core.view.SKSpan>?) = bind(view, spans)
    fun bindText(view: android.widget.TextView, spans: List<tech.skot.core.view.SKSpan>?) = bind(view, spans)
    fun setText(view: android.widget.TextView, spans: List<tech.skot.core.view.SKSpan>?) = bind(view, spans)
}

/** Shows [icon] in the image view. */
fun android.widget.ImageView.setImage(icon: tech.skot.core.view.Icon) = tech.skot.core.view.SKIcons.loadIcon(this, icon)
