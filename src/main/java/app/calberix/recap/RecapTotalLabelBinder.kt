/*
 * Pushes a list of spans into the recap total view as spanned text.
 */
package app.calberix.recap

import style.Span
import tech.skot.core.view.setSpannedText

class RecapTotalLabelBinder(private val view: RecapPanierViewHolder): (List<Span>) -> Unit {
    override fun invoke(p1: List<Span>) {
        view.binding.total.setSpannedText(p1)
    }
}
