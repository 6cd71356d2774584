/*
 * Serializable body of profile fields; email and both names are required, every other field is
 * nullable.
 */
package fr.valtavik.fidelite.model.network.models.account

import kotlinx.datetime.LocalDate as Birthdate
import dates.KbLocalDateFormat
import kotlinx.serialization.Serializable

/**
 * Birthdate passes through KbLocalDateFormat instead of the default LocalDate serializer.
 */
@Serializable
data class EditUserBody(
    val email: String,
    val first_name: String,
    val last_name: String,
    @Serializable(with = KbLocalDateFormat::class)
    val birthdate: Birthdate?,
    val phone: String?,
    val street_number: String?,
    val street: String?,
    val postcode: String?,
    val city: String?,
    val newsletter_opt_in: Boolean?,
)
