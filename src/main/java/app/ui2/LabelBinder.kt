/*
 * Writes the observed text into the pair-text row's value field.
 */
package app.ui2

import app.ui.binding.PairTextBinding

class LabelBinder(private val holder: CouponViewHolder) : (String?) -> Unit {
    override fun invoke(text: String?) {
        (holder.binding as PairTextBinding).valueText.text = text
    }
}
