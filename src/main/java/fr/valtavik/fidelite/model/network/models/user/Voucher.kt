/*
 * Holds one voucher as decoded from the network with kotlinx.serialization. Every field except
 * status and labels has a default, so only those two must appear in the payload.
 */
package fr.valtavik.fidelite.model.network.models.user

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Status uses the Status type nested in the other class named Voucher, so it is written with its
 * full package.
 */
@Serializable
data class Voucher(
    val validDate: Instant? = null,
    val status: fr.valtavik.fidelite.model.models.vouchers.Voucher.Status,
    val amount: Double = 0.0,
    val labels: Labels,
    val expireDate: Instant? = null,
    val emissionStore: String? = null,
    val ean: String? = null,
    val cancellationDate: Instant? = null,
    val useDate: Instant? = null
) {

    /**
     * Every label defaults to null, so an empty labels object decodes.
     */
    @Serializable
    data class Labels(
        val title: String? = null,
        val store: String? = null,
        val mentions: String? = null,
        val fullConditions: String? = null,
        val details: String? = null,
        val conditionsCard: String? = null,
        val conditions: String? = null
    )

}
