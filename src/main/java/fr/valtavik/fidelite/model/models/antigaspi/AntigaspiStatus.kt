/*
 * Serializable sealed state that is either NotAvailable or Available, the latter wrapping exactly
 * one Antigaspi.
 */
package fr.valtavik.fidelite.model.models.antigaspi

import kotlinx.serialization.Serializable

@Serializable
sealed interface AntigaspiStatus {

    @Serializable object NotAvailable: AntigaspiStatus
    @Serializable data class Available(
        @JvmField val antigaspi: Antigaspi
    ): AntigaspiStatus
}
