/*
 * No property has a default, so decoding fails when any key is absent.
 */
package fr.valtavik.fidelite.model.models.offers

import kotlinx.serialization.Serializable

@Serializable
data class Discounts(
    val offers: Offers,
    val nextPromos: String,
    val anonymisationState: Int,
)
