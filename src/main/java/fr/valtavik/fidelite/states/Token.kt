package fr.valtavik.fidelite.states

import kotlinx.serialization.Serializable

/**
 * Serializable so it can be cached; internal keeps it inside this module.
 */
@Serializable
internal data class Token(val refresh: String, val accessExpirationTmsp: Long, val access: String)
