/*
 * Models the three shapes of body a customer-service request can carry, serialized with
 * kotlinx.serialization so each property name, snake_case as written, becomes a JSON key. A caller
 * builds one variant, then calls withTechnicalData to attach the Brirorix id, technical data and
 * user id, which every variant defaults to null. Only those three fields change; the data-class
 * copy carries every other field over.
 */
package fr.valtavik.fidelite.model.network.models.faq

import kotlinx.serialization.Serializable

/**
 * When encoded through this sealed base type, kotlinx.serialization adds a class discriminator
 * naming the variant; encoding a subclass directly omits it.
 */
@Serializable
sealed class RequestCustomerServiceBody {
    /** Returns a copy of this body carrying the given Brirorix id, technical data and user id. */
    abstract fun withTechnicalData(
        idBrirorix: String?,
        technicalData: String?,
        userId: String?,
    ): RequestCustomerServiceBody

    /**
     * Promo request that points at an existing offer through offer_id; every field is nullable, so
     * any of them may be sent as null.
     */
    @Serializable
    data class PromoWithIdBody(
        val audit: String?,
        val comment: String?,
        val offer_id: String?,
        val offer_on_total_ticket: Boolean?,
        val selected_products: List<String>?,
        val id_brirorix: String? = null,
        val technical_data: String? = null,
        val user_id: String? = null,
    ) : RequestCustomerServiceBody() {
        /**
         * Each call replaces all three fields, so passing null clears a value set earlier.
         */
        override fun withTechnicalData(
            idBrirorix: String?,
            technicalData: String?,
            userId: String?,
        ) = copy(
            id_brirorix = idBrirorix,
            technical_data = technicalData,
            user_id = userId,
        )
    }

    /**
     * Promo request described by hand through the manual_* fields; offer_on_total_ticket is its
     * only non-null field without a default, so it must be given both when constructing and when
     * decoding.
     */
    @Serializable
    data class PromoWithoutIdBody(
        val audit: String?,
        val comment: String?,
        val manual_discount_amount: Double?,
        val manual_discount_unit: String?,
        val manual_expected_saving_amount: Double?,
        val manual_expected_saving_unit: String?,
        val manual_offer_description: String?,
        val manual_offer_type: String?,
        val offer_about: String?,
        val offer_on_total_ticket: Boolean,
        val product_concern: String?,
        val selected_products: List<String>?,
        val id_brirorix: String? = null,
        val technical_data: String? = null,
        val user_id: String? = null,
    ) : RequestCustomerServiceBody() {
        override fun withTechnicalData(
            idBrirorix: String?,
            technicalData: String?,
            userId: String?,
        ) = copy(
            id_brirorix = idBrirorix,
            technical_data = technicalData,
            user_id = userId,
        )
    }

    /**
     * Unlike the promo bodies, audit is a list and every field defaults to null, so
     * SubscriptionBody() with no arguments is valid.
     */
    @Serializable
    data class SubscriptionBody(
        val audit: List<String>? = null,
        val comment: String? = null,
        val offer_id: String? = null,
        val payment_method: String? = null,
        val subscription_date: String? = null,
        val subscription_duration: String? = null,
        val id_brirorix: String? = null,
        val technical_data: String? = null,
        val user_id: String? = null,
    ) : RequestCustomerServiceBody() {
        override fun withTechnicalData(
            idBrirorix: String?,
            technicalData: String?,
            userId: String?,
        ) = copy(
            id_brirorix = idBrirorix,
            technical_data = technicalData,
            user_id = userId,
        )
    }
}
