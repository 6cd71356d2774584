/*
 * Renders a list of spanned parts into the holder's label through setSpannedParts.
 */
package promos

import display.SpannedPart
import display.setSpannedParts

class MesPromosLabelBinder(private val holder: MesPromosLabelHolder) : (List<SpannedPart>) -> Unit {
    override fun invoke(tvs: List<SpannedPart>) {
        holder.binding.label.setSpannedParts(tvs)
    }
}
