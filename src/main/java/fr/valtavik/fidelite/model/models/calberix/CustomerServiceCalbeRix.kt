/*
 * Carries one customer-service feedback record; every field is a nullable string defaulting to
 * null, so absent keys still decode.
 */
package fr.valtavik.fidelite.model.models.calberix

import kotlinx.serialization.Serializable

/**
 * Serialized keys match these snake_case property names.
 */
@Serializable
data class CustomerServiceCalbeRix(
    val user_id: String? = null,

    val app_version: String? = null,

    val connection_type: String? = null,

    val cart_amount: String? = null,

    val os_version: String? = null,

    val comment: String? = null,

    val store: String? = null,

    val nb_products: String? = null,

    val phone_version: String? = null,

    val smiley_result: String? = null
)
