// Stand-in for the tech.skot MVVM framework (not served by any registry): the view extensions that
// the screens use for taps and struck-through text, written from their callers.
package tech.skot.view.extensions

import android.graphics.Paint
import android.os.SystemClock
import android.view.View
import android.widget.TextView

/**
 * Runs [onClick] on a tap; with [debounce], taps less than [delayMillis] after the last one that ran
 * are ignored. A null [onClick] takes the listener off.
 */
fun View.setDebouncedClick(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) {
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

/** Strikes the text through, or takes the line off. */
fun TextView.setStrikeThrough(strike: Boolean) {
    paintFlags = if (strike) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}
