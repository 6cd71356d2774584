/*
 * Fills a Material chip from an optional chip model and hides the chip when there is none.
 */
package app.widget

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.ui2.ChipSection
import tech.skot.view.extensions.setVisible
import com.google.android.material.chip.Chip

object ChipBinder {
/**
 * @param context  Utilisé pour la résolution d'icône et [tech.skot.core.view.Color.toColor].
 */
fun bindChip(context: Context, chip: Chip, item: ChipSection.Chip?) {
    chip.setVisible(item != null)
    // A null item leaves the hidden chip's earlier text, color and icon as they were.
    if (item == null) return

    chip.text = item.label
    chip.chipBackgroundColor = ColorStateList.valueOf(item.backgroundColor.toColor(context))
    chip.chipIcon = ContextCompat.getDrawable(context, item.icon.resId)
}
}
