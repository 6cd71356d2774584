package app.rolling

import android.graphics.Canvas
import android.graphics.Paint
import com.yy.mobile.rollingtextview.strategy.Direction
import kotlin.math.max

/**
 * Colonne regroupant des maths nécessaires au texte lors d'une animation.
 *
 * @param manager le gestionnaire de l'ensemble des effets et espacement
 * @param textPaint la peinture sur le texte
 * @param changeCharList la liste des lettres de laquelle dessiner les lettres du rouleau
 * @param direction la direction du rouleau
 */
class RollingColumn(
    val manager: RollingTextManager,
    val textPaint: Paint,
    var changeCharList: List<Char>,
    var direction: Direction
) {
    var maxWidth = 0f
    var currentChar = 0.toChar()
    var lastWidth = 0f
    var previousOffset = 0.0
    var currentOffset = 0.0
    var currentIndex = 0
    var startWidth = 0f
    var endWidth = 0f

    /**
     * Widths are computed at construction, so a new column is ready before the first animation
     * frame.
     */
    init {
        updateEdgeWidths()
    }

    /**
     * Dessine une lettre sur le canvas.
     */
    fun drawChar(canvas: Canvas, index: Int, translateX: Float = 0f, translateY: Float = 0f) {
        // An out-of-range index draws nothing instead of throwing.
        if (index < 0 || index >= changeCharList.size) return
        val char = changeCharList[index]
        // Char 0 marks an empty slot and is never drawn.
        if (char == 0.toChar()) return
        canvas.drawText(charArrayOf(char), 0, 1, translateX, translateY, textPaint)
    }

    /**
     * An empty list yields char 0, which measures as width 0.
     */
    fun getFirstChar() = if(changeCharList.isEmpty()) 0.toChar() else changeCharList.first()

    /**
     * Calcule de la largeur de début et de la fin pour l'espacement entre les lettres.
     */
    fun updateEdgeWidths() {
        // With fewer than two chars nothing rolls, so the shown char is set directly.
        if (changeCharList.size < 2) currentChar = getFirstChar()
        // Edges skip zero chars; a list of only zeros gives widths of 0.
        startWidth = manager.measureChar(changeCharList.firstOrNull { it != 0.toChar() } ?: 0.toChar(), textPaint)
        endWidth = manager.measureChar(changeCharList.lastOrNull { it != 0.toChar() } ?: 0.toChar(), textPaint)
        updateWidth()
    }

    /**
     * Calcule de la largeur maximal entre les bordures.
     */
    fun updateWidth() {
        // lastWidth is 0 when the list has fewer than two chars.
        lastWidth = manager.measureChar(if (changeCharList.size < 2) 0.toChar() else changeCharList.last(), textPaint)
        val firstWidth = manager.measureChar(getFirstChar(), textPaint)
        maxWidth = max(lastWidth, firstWidth)
    }
}
