/*
 * Serializable root state whose connected infos default to null when absent.
 */
package fr.valtavik.fidelite.states

import kotlinx.serialization.Serializable

@Serializable
data class RootStateInfos(val connected: ConnectedStateInfos? = null)
