/*
 * Pairs an optional client public key with a claim set; each defaults to null.
 */
package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class Security(

    val clientPublicKey: ClientPublicKey? = null,

    val claimSet: ClaimSet? = null
)
