package app.business

import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.model.network.models.Me

object UserInfosMapper {
    fun Me.toUserInfos(): UserInfos {
        // source is true only when both the voucher and receipt opt-ins are true. Null counts as
        // false.
        return UserInfos(
            userId = userId,
            lastName = lastName,
            firstName = firstName,
            birthdate = birthDate,
            email = email,
            emailOptin = consent.newsletterOptIn,
            folderId = null,
            source = consent.voucherOptIn == true && consent.receiptOptIn == true,
            phone = phone,
            zipCode = postalCode,
            city = city,
            address = address,
            gender = civility,
            identityCreatedAt = createdAt,
            isDematerialized = isDematerialized
        )
    }
}
