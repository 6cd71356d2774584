// Stand-in for the tech.skot MVVM framework (not served by any registry): struck-through text, as
// the screens call it.
package tech.skot.view.extensions

import android.graphics.Paint
import android.widget.TextView

/** Strikes the text through, or takes the line off. */
fun TextView.setStrikeThrough(strike: Boolean) {
    paintFlags = if (strike) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}
