/*
 * Serializable enum of two payment options, encoded by their constant names.
 */
package fr.valtavik.fidelite.brirorix.model

import kotlinx.serialization.Serializable

@Serializable
enum class LyfPaymentOption {
    PDIFF,
    P4X,
}
