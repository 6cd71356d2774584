/*
 * Holds one person entry decoded from JSON: last and first name, an id and a creation date, used
 * as the element type of both lists in the sponsorship responses.
 */
package fr.valtavik.fidelite.model.network.models.sponsorship

import kotlinx.datetime.LocalDate as Birthdate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.LocalDateSerializer

/**
 * creation_date goes through LocalDateSerializer into a LocalDate imported under the alias
 * Birthdate; no field is nullable or has a default, so a missing or null key fails decoding.
 */
@Serializable
data class MentoringItemResponse(
    @SerialName("last_name")
    val last_name: String,
    @SerialName("id")
    val id: String,
    @SerialName("first_name")
    val first_name: String,
    @Serializable(with = LocalDateSerializer::class)
    @SerialName("creation_date")
    val creation_date: Birthdate
)
