package fr.valtavik.fidelite.states

import kotlinx.serialization.Serializable

/**
 * Serializable so it can be cached.
 */
@Serializable
data class Token(val refresh: String, val accessExpirationTmsp: Long, val access: String)
