/*
 * Lists the possible consumer states, serialized by constant name.
 */
package fr.valtavik.fidelite.brirorix.model

import kotlinx.serialization.Serializable

@Serializable
enum class LyfConsumerStatus {
    DELETED, VALIDATED, PENDING, BLOCKED, UNKNOWN
}
