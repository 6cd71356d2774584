/*
 * Bundles three string identifiers into one serializable value.
 */
package fr.valtavik.fidelite.states

import kotlinx.serialization.Serializable

/**
 * Lets kotlinx.serialization generate this class's serializer.
 */
@Serializable
data class CalbeRixStateInfos(
    val fidId: String,
    val sessionId: String,
    val storeId: String
)
