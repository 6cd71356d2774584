// The payment popins' checks under the names that their callers give them.
package validation

/**
 * The set-address popin's check (payment/popin/SetAddressPopin.kt keeps the popin open while it holds): the
 * user's postal address (street, postal code and city) is still incomplete.
 */
object AddressValidator {
    fun isValid(data: payment.popin.AddressPopinCheckData) =
        data.userInfos.run { street.isNullOrBlank() || postalCode.isNullOrBlank() || city.isNullOrBlank() }
}
