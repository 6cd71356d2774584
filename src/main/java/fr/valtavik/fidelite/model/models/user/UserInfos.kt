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
    val birthDate: Birthdate?,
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
    val isSubscriptionRecurrent: Boolean = false,
    /** The user's loyalty card number (the profile's fidelity card id). */
    val fidelityId: String? = null,
) {
    /**
     * The profile screen's form: the address under the names of its kiosk fields (the same street,
     * postal code, city and street number).
     */
    constructor(
        email: String,
        password: String?,
        firstName: String,
        name: String,
        birthDate: Birthdate?,
        phoneNumber: String?,
        kioskBuildingNumber: String?,
        kioskWebCity: String?,
        kioskZipCode: String?,
        kioskStreet: String?,
    ) : this(email, password, firstName, name, birthDate, phoneNumber, city = kioskWebCity, postalCode = kioskZipCode, street = kioskStreet, streetNumber = kioskBuildingNumber)

    /** The same fields under the names the account and home screens read them by. */
    val phone: String? get() = phoneNumber
    val lastName: String get() = name
    val kioskStreet: String? get() = street
    val kioskZipCode: String? get() = postalCode
    val kioskWebCity: String? get() = city
    val kioskBuildingNumber: String? get() = streetNumber
}
