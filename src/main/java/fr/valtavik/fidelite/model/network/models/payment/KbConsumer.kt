/*
 * Holds a consumer record decoded with kotlinx.serialization. Every field except status is
 * nullable and defaults to null, so absent keys decode without error. A missing status makes
 * decoding fail.
 */
package fr.valtavik.fidelite.model.network.models.payment

import dates.KbBirthLocalDateFormat
import fr.valtavik.fidelite.brirorix.model.LyfConsumerStatus
import kotlinx.datetime.LocalDate as Birthdate
import kotlinx.serialization.Serializable

/**
 * birthDate is read and written through KbBirthLocalDateFormat instead of the default
 * kotlinx-datetime LocalDate serializer, which is imported here under the alias Birthdate.
 */
@Serializable
data class KbConsumer(
    val lastName: String? = null,
    val zipCode: String? = null,
    val country: String? = null,
    val address: String? = null,
    val mail: String? = null,
    val city: String? = null,
    val birthDepartment: String? = null,
    val technicalData: TechnicalData?=null,
    val externalId: String? = null,
    val title: String? = null,
    @Serializable(with = KbBirthLocalDateFormat::class)
    val birthDate: Birthdate? = null,
    val firstName: String? = null,
    val nationality: String? = null,
    val phone: String? = null,
    val barcodePrefix: String? = null,
    val verifier: String? = null,
    val serverPublicKey: ServerPublicKey? = null,
    val id: String? = null,
    val status: LyfConsumerStatus
    )
