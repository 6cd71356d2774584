/*
 * Holds a user's account, contact and consent fields as a kotlinx.serialization object with
 * snake_case JSON keys. The birthdate is a kotlinx.datetime LocalDate encoded through
 * LocalDateSerializer. RequestContainerUser holds it as its user field.
 */
package fr.valtavik.fidelite.model.network.models.loginsignup

import kotlinx.datetime.LocalDate as Birthdate
import serializers.LocalDateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable. Email, password, names, birthdate, phone and the newsletter and scoring
 * opt-ins have no default, so callers must pass each one, even as null. The address fields,
 * flag_cgv and the cashback opt-in default to null.
 */
@Serializable
data class RequestUser(
    @SerialName("email") val email: String?,
    @SerialName("password") val password: String?,
    @SerialName("last_name") val last_name: String?,
    @SerialName("first_name") val first_name: String?,
    @Serializable(with = LocalDateSerializer::class)
    @SerialName("birthdate") val birthdate: Birthdate?,
    @SerialName("phone") val phone: String?,
    @SerialName("street_number") val street_number: String? = null,
    @SerialName("street") val street: String? = null,
    @SerialName("postcode") val postcode: String? = null,
    @SerialName("city") val city: String? = null,
    @SerialName("flag_cgv") val flag_cgv: Boolean? = null,
    @SerialName("newsletter_opt_in") val newsletter_opt_in: Boolean?,
    @SerialName("newsletter_cashback_opt_in") val newsletter_cashback_opt_in: Boolean? = null,
    @SerialName("bca_scoring_opt_in") val bca_scoring_opt_in: Boolean?
)
