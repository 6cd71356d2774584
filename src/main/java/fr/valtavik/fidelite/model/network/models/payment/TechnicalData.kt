/*
 * Bundles an optional Security and Survey; a missing key decodes to null.
 */
package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class TechnicalData(
    val security: Security? = null,
    val survey: Survey? = null
)
