/*
 * Lists the states a payment card can take, serialized by constant name.
 */
package fr.valtavik.fidelite.brirorix.model

import kotlinx.serialization.Serializable

@Serializable
enum class LyfPaymentCardStatus {
    DELETED,
    VALIDATED,
    PENDING,
    BLOCKED,
    REFUSED,
    UNKNOWN
}
