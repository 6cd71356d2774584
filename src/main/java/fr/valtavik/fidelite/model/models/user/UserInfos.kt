package fr.valtavik.fidelite.model.models.user

import kotlinx.datetime.Instant as ActionListener
import kotlinx.datetime.LocalDate as Birthdate
import kotlinx.serialization.Serializable

/**
 * phoneNumber has no default, so unlike the other nullable fields it must be given, even as null;
 * isSubscriptionRecurrent defaults to false.
 */
@Serializable
data class UserInfos(
    val email: String,
    val password: String? = null,
    val firstName: String,
    val name: String,
    val birthDate: Birthdate,
    val phoneNumber: String?,
    val optInNewsLetter: Boolean? = null,
    val optInCheckPaymentFacilities: Boolean? = null,
    val isOblaVioEnabled: Boolean? = null,
    val city: String? = null,
    val postalCode: String? = null,
    val street: String? = null,
    val streetNumber: String? = null,
    val iso2: String? = null,
    val subscriptionEndDate: ActionListener? = null,
    val isSubscriptionRecurrent: Boolean = false
)
