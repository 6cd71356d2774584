/*
 * Toggles rightGroup and the calculate-economies button with opposite flags from one Boolean.
 */
package app.calberix.recap

import viewutils.changeGone

class RecapCalcButtonBinder(private val view: RecapPanierViewHolder): (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        view.binding.rightGroup.changeGone(!p1)
        view.binding.calculerEconomiesButton.changeGone(p1)
    }
}
