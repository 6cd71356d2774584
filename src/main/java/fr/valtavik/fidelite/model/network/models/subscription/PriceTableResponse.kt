/*
 * Describes the subscription pricing payload that kotlinx.serialization decodes: display texts, a
 * state string, the offered price tables, and sponsor benefits. Both price tables and sponsors are
 * nested serializable types.
 */
package fr.valtavik.fidelite.model.network.models.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the input fall back to these defaults. text_detail is nullable but defaults to
 * an empty list, so an absent key yields an empty list while an explicit null yields null.
 */
@Serializable
data class PriceTableResponse(
    @SerialName("text_short") val text_short: String? = null,
    @SerialName("text_dynamical") val text_dynamical: String? = null,
    @SerialName("text_detail") val text_detail: List<String>? = listOf(),
    @SerialName("state") val state: String? = null,
    @SerialName("price_table") val price_table: List<PriceTable> = listOf(),
    @SerialName("best_sponsor") val best_sponsor: Sponsor? = null,
    @SerialName("sponsor_table") val sponsor_table: List<Sponsor> = listOf()
) {
    /**
     * With default Json settings, decoding fails if title, price, duration, authorized_payments or
     * authorized_payment_4x is absent; authorized_payments is nullable but still required.
     */
    @Serializable
    data class PriceTable(
        @SerialName("title") val title: String,
        @SerialName("tag") val tag: String = "",
        @SerialName("price") val price: Double,
        @SerialName("payement_store_ean") val payement_store_ean: String? = null,
        @SerialName("payement_inapp_ean") val payement_inapp_ean: String? = null,
        @SerialName("old_price") val old_price: Double? = null,
        @SerialName("inapp_recurrent_ean") val inapp_recurrent_ean: String? = null,
        @SerialName("duration") val duration: Int,
        @SerialName("authorized_payments") val authorized_payments: List<String>?,
        @SerialName("authorized_payment_4x") val authorized_payment_4x: Boolean
    )
    /**
     * All three fields are required; subscription_list may be null and may also contain null
     * entries.
     */
    @Serializable
    data class Sponsor(
        @SerialName("subscription_list") val subscription_list: List<String?>?,
        @SerialName("benefit_sponsor") val benefit_sponsor: String,
        @SerialName("benefit_sponsee") val benefit_sponsee: String
    )
}
