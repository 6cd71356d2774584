/*
 * Copies the currency and balance of the user's fidelity points from the network Me model into a
 * FidelityPoints value, unchanged.
 */
package app.business

import app.fidelity.model.FidelityPoints
import fr.valtavik.fidelite.model.network.models.Me

internal class FidelityPointsContinuation(private val me: Me) {
    operator fun invoke(): FidelityPoints {
        val fidelityPoints = me.pointsFidelity
        val data = FidelityPoints(currency = fidelityPoints.currency, balance = fidelityPoints.balance)
        return data
    }
}
