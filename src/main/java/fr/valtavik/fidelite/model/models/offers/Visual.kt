/*
 * Groups three nullable strings into one serializable value; each may be null.
 */
package fr.valtavik.fidelite.model.models.offers

import kotlinx.serialization.Serializable

@Serializable
data class Visual(
    val participated: String?,
    val otherCard: String?,
    val defaultBackground: String?,
)
