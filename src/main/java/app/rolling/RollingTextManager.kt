package app.rolling

import android.graphics.Paint
import java.util.Collections
import kotlin.math.max

/**
 * Manageur permettant la jonction des différents effets, calculs, dessin, etc.
 *
 * @param textPaint la peinture sur le texte
 */
class RollingTextManager(val textPaint: Paint, val engine: RollingTextModel) {
    var columnSpacing = 0
    var textHeight = 0f
    var baseline = 0f
    /**
     * Width cache per char, only valid for the current paint metrics.
     */
    val charMap = LinkedHashMap<Char, Float>(36)

    val columns = mutableListOf<RollingColumn>()

    /**
     * La liste de lettres que contiennent les colonnes.
     */
    var columnChars: List<List<Char>> = Collections.emptyList()

    init {
        updateFontMetrics()
    }

    /**
     * Donne la largeur du caractère [char] avec les paramètres de la peinture [textPaint].
     */
    fun measureChar(char: Char, textPaint: Paint): Float {
        // Char 0 has width 0 and is never cached.
        if (char == 0.toChar()) return 0.0f
        return charMap.getOrPut(char) { textPaint.measureText(char.toString()) }
    }

    /**
     * La liste qu'un tableau de lettres.
     */
    fun getCurrentChars(): CharArray = CharArray(columns.size) { columns[it].currentChar }

    /**
     * La largeur totale de tous les caractères avec l'espacement.
     */
    fun getTotalWidth(): Float =
        columns.map { it.maxWidth }.sum() + max(0, columns.size - 1) * columnSpacing

    /**
     * Remise à zéro des valeurs dans les caractères d'où ils commencent.
     */
    fun resetColumns() {
        columns.forEach {
            it.currentChar = it.getFirstChar()
            it.previousOffset = 0.0
            it.currentOffset = 0.0
        }
        // The strategy keeps its own state, so it is reset with the columns.
        engine.rollingStrategy.reset()
    }

    /**
     * Ajoute des colonnes selon l'animation et ajoute d'éventuelles lettres à faire défiler.
     */
    fun setTargetText(targetText: CharSequence) {
        // Built from the columns, so its length always equals the column count.
        val oldText = String(getCurrentChars())
        val maxLength = max(oldText.length, targetText.length)
        val strategy = engine.rollingStrategy
        strategy.prepare(oldText, targetText, engine.characters)
        var columnIndex = 0

        // Met à jour les colonnes du rouleau
        for (offset in 0 until maxLength) {
            val charsAndDirection = strategy.getCharsAndDirection(oldText, targetText, offset, engine.characters)
            val rollingChars = charsAndDirection.first
            val rollingDirection = charsAndDirection.second

            // Si la position du caractère était déjà existante, mise à jour de la colonne.
            if (offset >= (maxLength - oldText.length)) {
                columns[columnIndex].let {
                    it.changeCharList = rollingChars
                    it.direction = rollingDirection
                    it.updateEdgeWidths()
                    it.currentIndex = 0
                    // The new roll starts from where the old one stopped; the updater fades this
                    // offset out.
                    it.previousOffset = it.currentOffset
                    it.currentOffset = (0).toDouble()
                }
            } else {
                // Sinon, ajout de la colonne dans la liste.
                columns.add(
                    columnIndex, RollingColumn(this, textPaint, rollingChars, rollingDirection)
                )
            }

            columnIndex++
        }

        // Refreshed only after every column changed, since each frame reads it.
        columnChars = columns.map { it.changeCharList }
    }

    /**
     * Ends a roll: each column stays on its last char, and the columns left empty go.
     */
    fun d() {
        columns.forEach {
            it.changeCharList = listOf(it.changeCharList.lastOrNull() ?: 0.toChar())
            it.currentIndex = 0
            it.previousOffset = 0.0
            it.currentOffset = 0.0
            it.updateEdgeWidths()
        }
        columns.removeAll { it.currentChar == 0.toChar() }
        columnChars = columns.map { it.changeCharList }
    }

    /**
     * Ajuste la `baseline` du texte selon la hauteur de celui-ci.
     */
    fun updateFontMetrics() {
        // Cached widths depend on the paint, so they are dropped.
        charMap.clear()
        val fontMetrics = textPaint.fontMetrics
        textHeight = fontMetrics.bottom - fontMetrics.top
        // top is negative, so the baseline sits that far below the top.
        baseline = -fontMetrics.top
        columns.forEach { it.updateWidth() }
    }
}
