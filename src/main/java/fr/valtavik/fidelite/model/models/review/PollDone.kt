/*
 * Serializable record of one completed poll: an optional store id, null by default, and a date
 * written through LocalDateSerializer.
 */
package fr.valtavik.fidelite.model.models.review

import kotlinx.datetime.LocalDate as Birthdate
import kotlinx.serialization.Serializable
import serializers.LocalDateSerializer

@Serializable
data class PollDone(
    val storeId: String? = null,
    @Serializable(with = LocalDateSerializer::class) val date: Birthdate,
)
