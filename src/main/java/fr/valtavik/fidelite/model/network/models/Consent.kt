/*
 * Holds consent settings decoded from JSON; each opt-in flag defaults to null, so an absent key
 * stays distinct from false.
 */
package fr.valtavik.fidelite.model.network.models

import kotlinx.datetime.Instant as e_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without cgu, which has no default.
 */
@Serializable
data class Consent(
        @SerialName("newsletter_opt_in") val newsletter_opt_in: Boolean? = null,
        @SerialName("newsletter_cashback_opt_in") val newsletter_cashback_opt_in: Boolean? = null,
        @SerialName("bca_scoring_opt_in") val bca_scoring_opt_in: Boolean? = null,
        val cgu: e_2,
        @SerialName("voucher_opt_in") val voucher_opt_in: Boolean? = null,
        @SerialName("receipt_opt_in") val receipt_opt_in: Boolean? = null,
)
