package fr.valtavik.fidelite.states

import kotlinx.serialization.Serializable

/**
 * Because calbeRix defaults to null, stored data without it still decodes.
 */
@Serializable
data class ConnectedStateInfos(val token : Token, val userId: String, val calbeRix: CalbeRixStateInfos? = null)
