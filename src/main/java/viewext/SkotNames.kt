// The framework's classes under the names this package's callers give them.
package viewext

import android.view.View
import tech.skot.view.extensions.setVisible as skSetVisible
fun View.setVisible(visible: Boolean) = skSetVisible(visible)
fun View.visible(visible: Boolean) = skSetVisible(visible)

/** Shown, or out of the layout. */
var View.visible: Boolean
    @JvmName("isVisibleInLayout") get() = visibility == View.VISIBLE
    @JvmName("setVisibleInLayout") set(value) = skSetVisible(value)
