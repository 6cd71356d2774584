/*
 * Converts UserInfos into a RequestUser through toRequestUser. The same class also serves as an
 * analytics flag supplier, a ByteArray cast, and a reader that scales and rounds a number read by
 * o4.l_2.d.
 */
package app.core

import com.google.android.gms.internal.measurement.ma_2
import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.model.network.models.loginsignup.RequestUser

class UserInfosMapper : f3_2, o4.a0_2, o7.e_2 {

    companion object {
        @JvmField
        val INSTANCE = UserInfosMapper()

        @JvmField
        val INSTANCE_2 = UserInfosMapper()

        @JvmField
        val INSTANCE_3 = UserInfosMapper()

        @JvmStatic
        fun UserInfos.toRequestUser(): RequestUser {
            // A null, empty or blank phone is sent as null. chooseCard is always true and
            // shopControlPartners always false, whatever the UserInfos holds.
            val userPhone = phone
            return RequestUser(
                email = email,
                password = password,
                firstName = firstName,
                lastName = lastName,
                birthday = birthday,
                phone = if (userPhone.isNullOrBlank()) null else userPhone,
                streetNumber = streetNumber,
                street = street,
                zipCode = zipCode,
                city = city,
                chooseCard = true,
                newsletterPartners = newsletter,
                shopControlPartners = false,
                fidvFuelCasinoNewsletter = fuelNewsletter
            )
        }
    }

    override fun d0(): Any? {
        // Reads the shared flag list before the flag value.
        h3_2.a
        return ma_2.b.d0().i0()
    }

    /**
     * Null passes through; any other input that is not a ByteArray throws ClassCastException.
     */
    override fun apply(input: Any?): Any? = input as ByteArray?

    @Throws(p4.b_2::class)
    override fun d(reader: p4.c_2, scale: Float): Any? = Math.round(o4.l_2.d(reader) * scale)
}
