// The framework's classes under the names this package's callers give them.
package app.utils

import android.view.View
import tech.skot.view.extensions.setVisible as skSetVisible
fun View.setVisible(visible: Boolean) = skSetVisible(visible)
typealias ViewUtils = app.widget.ViewUtils
