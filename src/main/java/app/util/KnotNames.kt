// The payment cards' helpers under the names that this package's callers import.
package app.util

import app.cards.getCardIcon
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

/** A payment card's icon by its network ([getCardIcon]), in the form the Scan Express evaluation calls. */
fun cardIcon(infos: FidelityCardInfos, network: String?) = infos.getCardIcon(network)
