package app.fidelity.model

import design.DrawableRef
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

/** The loyalty card's artwork by its kind (loyalty or staff card, the partner credit card and its gold), as the card header shows it. */
fun FidelityCardInfos.toCardIcon(): DrawableRef = DrawableRef(
    when (cardType) {
        CardVariant.FID -> R.drawable.atom_icon_card_fid_client_texte_small
        CardVariant.FID_SALARIE -> R.drawable.atom_icon_card_fid_salarie_texte_small
        CardVariant.BCA -> R.drawable.atom_icon_card_bca_client
        CardVariant.BCA_SALARIE -> R.drawable.atom_icon_card_bca_salarie
        CardVariant.BCA_GOLD, CardVariant.BCA_SALARIE_GOLD -> R.drawable.atom_icon_card_bca_gold
        CardVariant.NONE -> R.drawable.atom_icon_card
    }
)

/** A payment card's logo, as the payment cards list shows it: the partner credit card's own for its kinds, else its [network]'s. */
fun FidelityCardInfos.cardLogo(network: String?): DrawableRef =
    if (cardType.family == CardFamily.FLOA) toCardIcon()
    else DrawableRef(
        when (network?.uppercase()) {
            "VISA" -> R.drawable.atom_icon_card_visa_simple
            "MASTERCARD" -> R.drawable.atom_icon_card_mastercard
            else -> R.drawable.atom_icon_carte_cb_small
        }
    )

/**
 * The payment card's artwork over the card page's payment tab: the partner credit card's own, slanted, for
 * its kinds; else the logo of the selected payment card's [network], and none while no card is selected.
 */
fun FidelityCardInfos.cardColor(network: String?): DrawableRef? = when {
    cardType.family == CardFamily.FLOA -> DrawableRef(
        when (cardType) {
            CardVariant.BCA_SALARIE -> R.drawable.atom_icon_card_bca_salarie_slanted
            CardVariant.BCA_GOLD, CardVariant.BCA_SALARIE_GOLD -> R.drawable.atom_icon_card_bca_gold_slanted
            else -> R.drawable.atom_icon_card_bca_client_slanted
        }
    )
    network == null -> null
    else -> cardLogo(network)
}
