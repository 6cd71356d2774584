// The app's colour helper under the name this package's callers give it.
package util

import android.content.Context
import tech.skot.core.view.Color

/** The colour's value, from its resource or its "#RRGGBB" text. */
fun Color.toAndroidColor(context: Context): Int = app.core.StyleUtils.resolveColor(this, context)

/** The app's service registry, as the callers name it. */
val application get() = app.core.AppScope.instance

/** Shows [text] in this text view. */
fun android.widget.TextView.applyText(text: String?) {
    this.text = text
}

/** The quantity tap's mode (a when's compiled switch map): 1, the promo round-up, is case 0; 2, remove, is case 1; no other mode has a case. */
object QuantityModeMapper {
    fun indexOf(mode: Int): Int = when (mode) {
        1 -> 0
        2 -> 1
        else -> -1
    }
}
