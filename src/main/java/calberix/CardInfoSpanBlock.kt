/*
 * Adds the fidelity card's icon at 0.5f, then a block holding a space and the owner's
 * amountToPayWithCagnotte, priced and put into the tracker's amount format.
 */
package calberix

import app.core.cardIcon
import app.deeplink.formatCasinoPrice
import app.factory.analyticsTracker
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import gs.l_2

class CardInfoSpanBlock(
    private val fidelityCardInfos: FidelityCardInfos,
    private val owner: CalbeRixPayLandingScreen
) :
    (l_2.a_2) -> Unit {
    override fun invoke(builder: l_2.a_2) {
        builder.b(cardIcon(fidelityCardInfos), 0.5f)
        builder.c {
            a(" ")
            // The amount is read on each invoke, so the text shows the value current at build
            // time.
            a(
                String.format(
                    analyticsTracker.amountFormat(),
                    formatCasinoPrice(owner.amountToPayWithCagnotte.value)
                )
            )
        }
    }
}
