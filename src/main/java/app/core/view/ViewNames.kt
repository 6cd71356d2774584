// View helpers under the names that the offers' files import from this package.
package app.core.view

import android.content.res.Resources
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import tech.skot.core.view.Color
import tech.skot.core.view.ColorHex

/** The color as an ARGB int: a hex color parsed, a resource color read from [resources]. */
fun resolveColor(color: Color, resources: Resources): Int =
    if (color is ColorHex) android.graphics.Color.parseColor(color.hex) else ResourcesCompat.getColor(resources, color.res, null)

fun TextView.setBold(bold: Boolean) = setTypeface(typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
