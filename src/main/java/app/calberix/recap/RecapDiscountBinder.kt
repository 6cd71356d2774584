/*
 * Writes the given string into the recap discount view.
 */
package app.calberix.recap

class RecapDiscountBinder(private val view: RecapPanierViewHolder): (String) -> Unit {
    override fun invoke(p1: String) {
        view.binding.discount.setText(p1)
    }
}
