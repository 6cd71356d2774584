// The app's service registry and colour resolution under the short compiled names that this package's callers give them.
package aa

import android.content.Context
import tech.skot.core.view.Color

/** The app's service registry, as [b]. */
object r0_2 {
    val b get() = app.core.AppScope.instance
}

/** [i] resolves a colour for [context]. */
object d2_2 {
    fun i(color: Color, context: Context): Int = color.toColor(context)
}
