/*
 * Card-use record; every property defaults to null, so absent keys decode to null.
 */
package fr.valtavik.fidelite.model.models.offers

import kotlinx.serialization.Serializable

@Serializable
data class CardUsed(
    val shortFid: String? = null,
    val isCancelled: Boolean? = null,
    val id: String? = null,
    val cardType: String? = null
)
