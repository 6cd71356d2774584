/*
 * Holds one consumer's identity, contact, address and status as an immutable value that
 * kotlinx.serialization can encode and decode.
 */
package fr.valtavik.fidelite.brirorix.model

import kotlinx.serialization.Serializable

/**
 * Fields without a default, including the nullable ones and status, must be passed to the
 * constructor; the others default to null.
 */
@Serializable
data class LyfConsumer(
    val id: String?,
    val externalId: String?,
    val phone: String?,
    val mail: String?,
    val title: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: Long? = null,
    val birthDepartment: String? = null,
    val address: String? = null,
    val nationality: String? = null,
    val zipCode: String? = null,
    val city: String? = null,
    val country: String? = null,
    val blueServerPublicKey: String?,
    val barcodePrefix: String?,
    val status: LyfConsumerStatus
)
