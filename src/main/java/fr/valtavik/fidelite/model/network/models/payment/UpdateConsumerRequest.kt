/*
 * Holds a request body of consumer profile fields, each optional, for kotlinx.serialization to
 * encode; birthDate goes through KbBirthLocalDateFormat rather than the default LocalDate
 * serializer.
 */
package fr.valtavik.fidelite.model.network.models.payment

import dates.KbBirthLocalDateFormat
import kotlinx.datetime.LocalDate as Birthdate
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a caller can set any subset by named arguments, for example
 * only phone and mail.
 */
@Serializable
data class UpdateConsumerRequest(
    val lastName: String? = null,
    val zipCode: String? = null,
    val country: String? = null,
    val address: String? = null,
    val mail: String? = null,
    val city: String? = null,
    val birthDepartment: String? = null,
    val title: String? = null,
    @Serializable(with = KbBirthLocalDateFormat::class)
    val birthDate: Birthdate? = null,
    val birthName: String? = null,
    val firstName: String? = null,
    val nationality: String? = null,
    val phone: String? = null,
    val technicalData: TechnicalData? = null
)
