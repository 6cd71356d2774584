/*
 * Holds decoded data about ending a trip: a state, a message and a subscription end date read
 * through KbBirthLocalDateFormat.
 */
package fr.valtavik.fidelite.model.network.models.subscription

import dates.KbBirthLocalDateFormat
import kotlinx.datetime.LocalDate as Birthdate
import kotlinx.serialization.Serializable

/**
 * Only target_id has a default value, so it alone can be left out of the incoming data.
 */
@Serializable
data class EndTripResponse(
    val state:String?,
    val message:String?,

    @Serializable(with = KbBirthLocalDateFormat::class)
    val subscription_end_date: Birthdate?,

    val target_id:String? = null
)
