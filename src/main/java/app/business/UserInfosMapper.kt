/*
 * Converts a Me network response into the UserInfos model, and UserInfos into a RequestUser.
 */
package app.business

import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.model.network.models.Me
import fr.valtavik.fidelite.model.network.models.loginsignup.RequestUser

object UserInfosMapper {
    /**
     * isOblaVioEnabled is true only when both the voucher and receipt opt-ins are exactly true;
     * false or null in either gives false.
     */
    fun Me.toUserInfos(): UserInfos {
        return UserInfos(
            email = email,
            firstName = firstName,
            name = lastName,
            birthDate = birthdate,
            phoneNumber = phone,
            optInNewsLetter = consents.newsletter_opt_in,
            isOblaVioEnabled = consents.voucher_opt_in == true && consents.receipt_opt_in == true,
            city = city,
            postalCode = postcode,
            street = street,
            streetNumber = streetNumber,
            iso2 = iso2,
            subscriptionEndDate = subscriptionEndDate,
            isSubscriptionRecurrent = subscriptionIsRecurrent,
            fidelityId = fidelityCard.id,
        )
    }

    /**
     * Arguments are positional, so their order must match RequestUser's constructor; the two
     * literal flags are always true and false.
     */
    fun UserInfos.toRequestUser(): RequestUser {
        // Copied to a local so the blank check and the passed value use the same read; a blank or
        // null number is sent as null.
        val userPhone = phoneNumber
        return RequestUser(
            email,
            password,
            name,
            firstName,
            birthDate,
            if (userPhone.isNullOrBlank()) null else userPhone,
            streetNumber,
            street,
            postalCode,
            city,
            true,
            optInNewsLetter,
            false,
            optInCheckPaymentFacilities
        )
    }
}
