/*
 * Paints a delete cue behind a row being swiped: a colored background over the uncovered strip and
 * a white delete icon pinned to the row's right edge. The rest of the drawing is left to the base
 * class. Colors, icon and paints are resolved once at construction, so each draw only sets bounds.
 */
package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.swipe.SwipeCallbackBase
import app.swipe.SwipeConfig
import fr.valtavik.fidelite.R

class DeleteSwipeCallback(
    context: Context,
    h: SwipeConfig
) : SwipeCallbackBase(h) {

    // -------- ressources précalculées ---------------------------------------
    private val deleteIcon: Drawable = ContextCompat.getDrawable(context, R.drawable.atom_icon_delete)!!
    private val iconTint = ContextCompat.getColor(context, R.color.white)
    private val iconWidth = deleteIcon.intrinsicWidth
    private val iconHeight = deleteIcon.intrinsicHeight
    private val background = ColorDrawable()
    private val backgroundColor = ContextCompat.getColor(context, R.color.watermelon)

    // Paint pour effacer (mode CLEAR)
    private val clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    // -------------------------------------------------------------------------
    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val v = viewHolder.itemView
        val itemHeight = v.bottom - v.top

        // At rest with no finger on it, nothing is painted behind the row and only the base
        // drawing runs.
        val noDeltaNoActive = dX == 0f && !isCurrentlyActive

        if (noDeltaNoActive) {
            // Aucun déplacement et swipe inactif : efface la zone
            c.drawRect(
                (v.right + dX).toFloat(), v.top.toFloat(),
                v.right.toFloat(), v.bottom.toFloat(),
                clearPaint
            )
            return super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }

        // Fond suivant dX (glisse vers la gauche)
        background.apply {
            // dX is negative for a leftward swipe, so the bounds run from right + dX to right and
            // cover just the uncovered strip. For example, right 1080 and dX -300 give 780 to
            // 1080.
            color = backgroundColor
            setBounds(
                v.right + dX.toInt(),   // gauche
                v.top, v.right, v.bottom
            )
        }.draw(c)

        // Icône centrée verticalement & calée à droite
        val top = v.top + (itemHeight - iconHeight) / 2
        // The inset (itemHeight - iconHeight) / 2 serves as both the top and the right margin.
        // With height 72 and a 24 px icon, the inset is 24, so the icon sits 24 below the top and
        // spans right - 48 to right - 24.
        val left = v.right - (itemHeight - iconHeight) / 2 - iconWidth
        val right = v.right - (itemHeight - iconHeight) / 2
        deleteIcon.apply {
            setTint(iconTint)
            setBounds(left, top, right, top + iconHeight)
            draw(c)
        }

        // Dessin par défaut du parent
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    // -------------------------------------------------------------------------
    override fun onMoved(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {}
}
