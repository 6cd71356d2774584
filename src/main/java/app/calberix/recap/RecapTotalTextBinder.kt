/*
 * Writes the given string into the recap total label view.
 */
package app.calberix.recap

class RecapTotalTextBinder(private val view: RecapPanierViewHolder): (String) -> Unit {
    override fun invoke(p1: String) {
        view.binding.totalText.setText(p1)
    }
}
