package fr.valtavik.fidelite.model.network.models

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import dates.KbLocalDateFormat

/**
 * Every field without a default must be present in the JSON, or decoding fails. When absent,
 * subscription_end_date and iso2 become null, subscription_is_recurrent becomes false and
 * anonymisation_state becomes 0 and bp_id null. birthdate is parsed by KbLocalDateFormat rather than the default
 * LocalDate serializer.
 */
@Serializable
data class Me(
    @SerialName(value = "id") val id: String,
    @SerialName(value = "subscription_end_date") val subscriptionEndDate: Instant? = null,
    @SerialName(value = "street_number") val streetNumber: String,
    @SerialName(value = "street") val street: String,
    @SerialName(value = "postcode") val postcode: String,
    @SerialName(value = "points_fidelity") val pointsFidelity: PointsFidelity,
    @SerialName(value = "phone") val phone: String,
    @SerialName(value = "last_name") val lastName: String,
    @SerialName(value = "iso2") val iso2: String? = null,
    @SerialName(value = "first_name") val firstName: String,
    @SerialName(value = "fidelity_card") val fidelityCard: FidelityCard,
    @SerialName(value = "email") val email: String,
    @SerialName(value = "city") val city: String,
    @SerialName(value = "birthdate") @Serializable(KbLocalDateFormat::class) val birthdate: LocalDate?,
    @SerialName(value = "flag_cgv") val flagCgv: Boolean,
    @SerialName(value = "consents") val consents: Consent,
    @SerialName(value = "subscription_is_recurrent") val subscriptionIsRecurrent: Boolean = false,
    @SerialName(value = "anonymisation_state") val anonymisationState: Int = 0,
    @SerialName(value = "bp_id") val bpId: String? = null
)
