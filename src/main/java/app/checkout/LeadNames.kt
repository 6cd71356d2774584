// The framework's view helpers under the other names this package's callers give them.
package app.checkout

import android.view.View
import tech.skot.view.extensions.setVisible as skSetVisible
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick

/** Whether the view shows; setting it shows the view or takes it out of the layout. */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = skSetVisible(value)

/** A tap on the view, debounced. */
fun android.view.View.showWithAction(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
typealias ContentFactory = tech.skot.core.components.SKComponentVC

typealias BaseView = tech.skot.core.components.SKScreenVC
