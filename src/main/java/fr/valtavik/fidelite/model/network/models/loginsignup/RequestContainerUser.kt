/*
 * Wraps a RequestUser so its fields serialize nested under a "user" key.
 */
package fr.valtavik.fidelite.model.network.models.loginsignup

import kotlinx.serialization.Serializable

@Serializable
data class RequestContainerUser(val user: RequestUser)
