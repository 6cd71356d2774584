/*
 * Shows one loyalty card's logo, title, subtitle and number, with two text buttons whose taps call
 * the callbacks passed in; the card's values are read once at construction.
 */
package app.mycards

import buttons.TextButton
import di.icons
import di.strings
import di.viewInjector
import fr.valtavik.fidelite.model.models.card.LoyaltyCard
import images.RemoteImage

class LoyaltyCardDetailScreen(
    loyaltyCard: LoyaltyCard,
    val onButtonLeftClick: () -> Unit,
    val onButtonRightClick: () -> Unit,
) : FidelityCardScreen() {

    /**
     * Declared before view, which reads both buttons' views during construction; moving them below
     * view would fail with a NullPointerException.
     */
    val onButtonLeft = TextButton(label = strings.leftButtonLabel, onTap = onButtonLeftClick)
    val onButtonRight = TextButton(label = strings.rightButtonLabel, onTap = onButtonRightClick)

    override val view = viewInjector.loyaltyCardDetail(
        this,
        onButtonLeft.view,
        onButtonRight.view,
        RemoteImage(
            loyaltyCard.logoUrl,
            icons.cardPlaceholder,
        ),
        loyaltyCard.title,
        loyaltyCard.subtitle,
        loyaltyCard.cardNumber,
    )


}
