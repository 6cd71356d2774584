/*
 * Paints one string centered in a square of size pixels, at 18 sp in a bold font, by setting up
 * the paint it is given.
 */
package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.shapes.Shape
import androidx.core.content.res.ResourcesCompat
import fr.valtavik.fidelite.R

class CenteredTextShape(
    private val color: Int,
    private val size: Int,
    private val context: Context,
    private val text :String
) : Shape() {

    private val textSize = 18

    override fun draw(canvas: Canvas, paint: Paint) {
        paint.color = color
        paint.textSize = textSize * context.resources.displayMetrics.scaledDensity
        paint.textAlign = Paint.Align.CENTER

        paint.typeface = ResourcesCompat.getFont(context, R.font.arvo_bold)

        val textBounds = Rect()
        paint.getTextBounds(text, 0, text.length, textBounds)
        val textHeight = textBounds.height()
        // The baseline works out to (size - h) / 2 - top, which puts the text's top edge at (size
        // - h) / 2. For size 100, top -30 and bottom 6, h is 36, the baseline is 62 and the glyphs
        // span 32 to 68.
        canvas.drawText(text, size / 2f, (size - textHeight) / 2f + textBounds.height() - textBounds.bottom, paint)
    }
}
