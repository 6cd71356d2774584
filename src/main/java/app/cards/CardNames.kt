// The app's helpers under the names this package's callers import.
package app.cards

import app.core.cardColor
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

/** The loyalty card's artwork in a payment card's row. */
fun FidelityCardInfos.getCardIcon(network: String?) = cardColor(network)
