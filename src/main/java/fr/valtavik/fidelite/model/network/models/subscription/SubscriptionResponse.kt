/*
 * Holds one subscription decoded with kotlinx.serialization, mapping snake_case JSON keys onto the
 * properties and reading both date fields through KbBirthLocalDateFormat.
 */
package fr.valtavik.fidelite.model.network.models.subscription

import kotlinx.datetime.LocalDate as Birthdate
import dates.KbBirthLocalDateFormat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only title has a default; next_pay_date and next_pay_amount accept null, while end_date stays a
 * raw string and formated_end_date is parsed into a date.
 */
@Serializable
data class SubscriptionResponse(
    val title: String = "No title",
    @SerialName("sub_id")
    val sub_id: String,
    val recurrent: Boolean,
    @SerialName("payment_method")
    val payment_method: String,
    @Serializable(KbBirthLocalDateFormat::class)
    @SerialName("next_pay_date")
    val next_pay_date: Birthdate?,
    @SerialName("next_pay_amount")
    val next_pay_amount: Double?,
    @SerialName("full_title")
    val full_title: String,
    @SerialName("end_date")
    val end_date: String,
    @Serializable(KbBirthLocalDateFormat::class)
    @SerialName("formated_end_date")
    val formated_end_date: Birthdate
)
