/*
 * Applies a category colour to txtCardNumber through the view's setTextColor.
 */
package app.onboarding

import app.style.CategoryColor

class CardNumberStyleSetter(
    private val view: FidelityCardView
) : (CategoryColor) -> Unit {
    override fun invoke(color: CategoryColor) {
        view.setTextColor(view.binding.txtCardNumber, color)
    }
}
