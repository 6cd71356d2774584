// Font loading under the short compiled name that this package's callers give it.
package c1

import android.content.Context
import androidx.core.content.res.ResourcesCompat

/** [b] loads the font resource [fontRes]. */
object f_2 {
    fun b(fontRes: Int, context: Context) = ResourcesCompat.getFont(context, fontRes)!!
}
