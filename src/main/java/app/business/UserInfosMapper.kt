package app.business

import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.model.network.models.Me

object UserInfosMapper {
    fun Me.toUserInfos(): UserInfos {
        // source is true only when both the voucher and receipt opt-ins are true. Null counts as
        // false.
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
            isSubscriptionRecurrent = subscriptionIsRecurrent
        )
    }
}
