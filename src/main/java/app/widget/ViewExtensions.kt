package app.widget

import android.view.View
import tech.skot.view.extensions.setDebouncedClick
import tech.skot.view.extensions.setVisible as showIf

// ViewUtils' view helpers as extensions, under the names that the cards import them by.

/** Runs [onClick] on a tap; with [debounce], taps within [delayMillis] of the last one run nothing. */
fun View.setOnClick(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) =
    setDebouncedClick(onClick, debounce, delayMillis)

fun View.setVisible(visible: Boolean) = showIf(visible)
