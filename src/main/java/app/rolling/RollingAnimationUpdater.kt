/*
 * On each animation frame, steps every letter column from last to first, asks the rolling strategy
 * for its next position from the previous step, stores the column's index, char, offset and width,
 * then requests layout and redraw.
 */
package app.rolling

import android.animation.ValueAnimator
import com.yy.mobile.rollingtextview.RollingTextView

/**
 * Callback d'update pour l'animation de lettres de la vue [RollingTextView].
 *
 * @param view vue `RollingTextView`
 */
class RollingAnimationUpdater(val view: RollingTextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val engine = view.e
        // Mise à jour de la position des colonnes
        var previous = PreviousProgress(0, 0.0, animator.animatedFraction.toDouble(), 0.toChar(), 0.toFloat())
        // Reversed, so each column gets the progress computed for the column after it.
        for ((index, column) in engine.columns.withIndex().reversed()) {
            val direction = column.direction
            val next = engine.engine.rollingStrategy.calculate(index, previous, engine.columnChars)
            column.currentIndex = next.currentIndex
            column.currentChar = column.changeCharList[next.currentIndex]
            // Fades the old offset as progress grows and scales the new one by width or text
            // height: previousOffset 10, progress 0.25, offsetPercentage 0.5, height 40, speed 1
            // gives 27.5.
            column.currentOffset =
                column.previousOffset * (1 - next.progress) +
                    next.offsetPercentage * (if (direction.type == 0) column.maxWidth else engine.textHeight) * direction.speed
            column.maxWidth = if (column.currentChar > 0.toChar()) column.startWidth + next.progress.toFloat() * (column.endWidth - column.startWidth) else 0f
            previous = PreviousProgress(
                column.currentIndex,
                next.offsetPercentage,
                next.progress,
                column.currentChar,
                column.maxWidth
            )
        }
        view.requestLayout();
        view.invalidate();
    }
}
