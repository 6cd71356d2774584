// The app's checks under the names this package's callers give them.
package validation

/** The set-address pop-in's check: it holds (the pop-in stays) while the user's postal address is incomplete. */
object AddressValidator {
    fun isValid(data: payment.popin.AddressPopinCheckData): Boolean =
        data.userInfos.street.isNullOrBlank() || data.userInfos.postalCode.isNullOrBlank() || data.userInfos.city.isNullOrBlank()
}
