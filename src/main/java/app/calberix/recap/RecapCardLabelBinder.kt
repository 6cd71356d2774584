/*
 * Pushes a list of spans into the recap card label as spanned text.
 */
package app.calberix.recap

import style.Span
import tech.skot.core.view.setSpannedText

class RecapCardLabelBinder(private val view: RecapPanierViewHolder): (List<Span>) -> Unit {
    override fun invoke(p1: List<Span>) {
        view.binding.cardLabel.setSpannedText(p1)
    }
}
