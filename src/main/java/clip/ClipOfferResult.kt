/*
 * Result of an offer clip. Every field defaults to null or an empty list, so a caller can supply
 * any subset of them.
 */
package clip

import fr.valtavik.fidelite.model.models.offers.Offer
import kotlinx.datetime.Instant as ActionListener

data class ClipOfferResult(
    val couponLrEndDate: ActionListener? = null,
    val couponLTargets: List<Offer> = emptyList(),
    val couponLIncompleteTargetsId: List<String> = emptyList(),
    val couponNMissionReward: Offer? = null,
    val message: String? = null,
    val subscriptionEndDate: String? = null
)
