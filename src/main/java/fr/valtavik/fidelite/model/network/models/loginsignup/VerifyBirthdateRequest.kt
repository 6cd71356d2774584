/*
 * Birthdate verification request whose date is written and read through KbBirthLocalDateFormat
 * rather than the default LocalDate serializer.
 */
package fr.valtavik.fidelite.model.network.models.loginsignup

import dates.KbBirthLocalDateFormat
import kotlinx.datetime.LocalDate as f_2
import kotlinx.serialization.Serializable

@Serializable
data class VerifyBirthdateRequest(
    val id: String,
    val service: String,
    val birthdate: @Serializable(with = KbBirthLocalDateFormat::class) f_2
)
