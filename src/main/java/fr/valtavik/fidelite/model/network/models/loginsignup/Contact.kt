/*
 * Serializable address, phone and email details nested in AuthResponseUser; every field is
 * nullable.
 */
package fr.valtavik.fidelite.model.network.models.loginsignup

import kotlinx.serialization.Serializable

@Serializable
data class Contact(
    val street_number: String?,
    val street: String?,
    val postcode: String?,
    val phone: String?,
    val mobile_phone: String?,
    val email: String?,
    val country: String?,
    val city: String?
)
