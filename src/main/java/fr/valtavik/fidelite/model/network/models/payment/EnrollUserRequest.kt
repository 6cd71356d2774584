package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * @param externalId : Internal identifier from the creation of a user on the client side. (UID, username, email, phone etc ...)
 */
@Serializable
data class EnrollUserRequest(
    val externalId: String,
    val mail: String,
    val phone: String,
    val verifier: String,
    val technicalData: TechnicalData,
    val address: String,
    val zipCode: String,
    val city: String,
    @Required
    val country: String = "FR",
    @Required
    val nationality: String = "FR"
)
