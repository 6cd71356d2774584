// The framework's view helpers under the other names this package's callers give them.
package extensions

import app.core.cardColor

import android.view.View
import android.widget.TextView
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick
import tech.skot.view.extensions.setVisible as skSetVisible

/** Whether the view shows; setting it shows the view or takes it out of the layout. */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = skSetVisible(value)
fun View.setClickListener(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
fun TextView.setUnderline(underline: Boolean) = app.core.TextViewUtils.setUnderline(this, underline)
/** Tints the view's background with [color]; null clears the tint. */
fun View.applyColor(color: tech.skot.core.view.Color?) = app.core.StyleUtils.applyTint(this, color)

/** The loyalty card's artwork, as the card header shows it. */
fun fr.valtavik.fidelite.model.models.user.FidelityCardInfos.toCardIcon() = cardColor(null)
