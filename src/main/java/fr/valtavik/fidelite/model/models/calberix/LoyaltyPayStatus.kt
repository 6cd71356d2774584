/*
 * Sealed loyalty payment result: LoyaltyPayOk carries the amount still to pay, and LoyaltyPayNone
 * carries nothing.
 */
package fr.valtavik.fidelite.model.models.calberix

import kotlinx.serialization.Serializable

@Serializable
sealed class LoyaltyPayStatus {
    data class LoyaltyPayOk(val restToPay: Double): LoyaltyPayStatus()
    object LoyaltyPayNone: LoyaltyPayStatus()
}
