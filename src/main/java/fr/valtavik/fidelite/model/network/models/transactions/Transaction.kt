/*
 * Describes one transaction for kotlinx.serialization decoding, with the date as a
 * kotlinx.datetime Instant.
 */
package fr.valtavik.fidelite.model.network.models.transactions

import kotlinx.datetime.Instant as e_2
import kotlinx.serialization.Serializable

/**
 * Only date lacks a default, so input without it fails to decode.
 */
@Serializable
data class Transaction(
    val pme_amount: Double = 0.0,
    val lib_magasin: String = "",
    val lib_enseigne: String = "",
    val lib_bareme: String = "",
    val date: e_2,
    val currency: String = "",
    val audit_key: String = "",
    val audit: String = "",
    val amount: Double = 0.0
)
