/*
 * Holds a serializable account balance as a currency string and a Double amount.
 */
package fr.valtavik.fidelite.model.network.models.subscription

import kotlinx.serialization.Serializable

@Serializable
data class AccountBalanceResponse(
    val currency: String,
    val balance: Double
)
