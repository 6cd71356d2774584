/*
 * Pairs a user's UserInfos with ValidatedCards, which may be null.
 */
package payment.popin

import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import fr.valtavik.fidelite.model.models.user.UserInfos

data class AddressPopinCheckData (val userInfos:UserInfos,val validatedCards: ValidatedCards?)
