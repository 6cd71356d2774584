/*
 * Sets the card view's background to the icon's drawable resource.
 */
package app.onboarding

import design.DrawableRef

class CardIconBackgroundSetter(
    private val view: FidelityCardView
) : (DrawableRef) -> Unit {
    override fun invoke(icon: DrawableRef) {
        view.binding.card.setBackgroundResource(icon.res)
    }

}
