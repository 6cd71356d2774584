/*
 * Writes the given string into the recap card number view.
 */
package app.calberix.recap

class RecapCardNumberBinder(private val view: RecapPanierViewHolder): (String) -> Unit {
    override fun invoke(p1: String) {
        view.binding.cardNumber.setText(p1)
    }
}
