package payment.popin

import cybetia.SessionSource

/**
 * The postal-address popin's model under the names that the popin reads it by, with the step that
 * opens the account's informations (where the address is entered).
 */
class SetAddressFeature(private val popin: SetAddressPopin, model: PopinModel) : PopinModel by model {
    fun observeUserInfos() = userInfos()

    fun observeExtendedProfileApi() = enrollment()

    suspend fun openAddressView(connectedState: SessionSource) = EnrollmentCheckAction(popin, connectedState).invokeSuspend()
}
