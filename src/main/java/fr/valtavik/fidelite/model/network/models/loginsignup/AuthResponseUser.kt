/*
 * Serializable user record with nullable names and birthdate, plus a required nested Contact.
 */
package fr.valtavik.fidelite.model.network.models.loginsignup

import kotlinx.datetime.Instant as ActionListener
import kotlinx.serialization.Serializable

/**
 * The opt-in flags have null defaults, so decoded input may omit them.
 */
@Serializable
data class AuthResponseUser(
    val last_name: String?,
    val first_name: String?,
    val birthdate: ActionListener?,
    val newsletter_opt_in: Boolean? = null,
    val bca_scoring_opt_in: Boolean? = null,
    val contact: Contact
)
