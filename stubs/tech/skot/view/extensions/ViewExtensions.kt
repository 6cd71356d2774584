// Stand-in for the tech.skot MVVM framework (not served by any registry): the view helpers that the
// app's views call, written from their callers.
package tech.skot.view.extensions

import android.os.SystemClock
import android.view.View
import tech.skot.core.view.toCharSequence

/** Shows the view, or takes it out of the layout. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Runs [onClick] on a tap; with [debounce], taps less than [delayMillis] after the last one that ran
 * are ignored. A null [onClick] takes the listener off.
 */
fun View.setDelayedClick(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) {
    if (onClick == null) {
        setOnClickListener(null)
        return
    }
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (!debounce || last == 0L || now - last >= delayMillis) {
            last = now
            onClick()
        }
    }
}

/** Gives the view back its click action, as [setDelayedClick] sets it. */
fun View.restoreClick(onClick: (() -> Unit)?) = setDelayedClick(onClick, true, 500L)

/** Shows styled texts in text views. */
object TextBinder {
    /** Shows [spans] in [view]; null empties it. */
    fun bind(view: android.widget.TextView, spans: List<tech.skot.core.view.SKSpan>?) {
        view.text = spans?.toCharSequence(view.context)
    }
}
