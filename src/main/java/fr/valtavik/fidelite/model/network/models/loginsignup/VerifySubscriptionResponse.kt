/*
 * Holds the decoded JSON reply of a subscription check with kotlinx.serialization, where each
 * @SerialName maps a snake_case key onto its property of the same name.
 */
package fr.valtavik.fidelite.model.network.models.loginsignup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to defaults: is_activated becomes true, while main_fid, first_name,
 * has_external_id and anonymisation_state become null.
 */
@Serializable
data class VerifySubscriptionResponse(
    @SerialName("service")
    val service: String,
    @SerialName("main_fid")
    val main_fid: String? = null,
    @SerialName("id")
    val id: String,
    @SerialName("has_password")
    val has_password: Boolean,
    @SerialName("first_name")
    val first_name: String? = null,
    @SerialName("first_connexion")
    val first_connexion: Boolean,
    @SerialName("fid")
    val fid: String?,
    @SerialName("card_cancelled")
    val card_cancelled: Boolean,
    @SerialName("has_birthdate")
    val has_birthdate: Boolean,
    @SerialName("has_external_id")
    val has_external_id: Boolean? = null,
    @SerialName("is_activated")
    val is_activated: Boolean = true,
    @SerialName("anonymisation_state")
    val anonymisation_state: Int? = null
)
