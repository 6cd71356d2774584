/*
 * Combines three connected-state flows into one SponsorshipSubscriptionInfos stream: best sponsor,
 * subscription management info and mentoring subscription state. The user info source is passed
 * through as it is.
 */
package app.sponsorship

import app.cache.DataSource
import app.core.combineFlows
import app.core.transformFlow
import app.sponsorship2.SponsorshipSubscriptionInfos
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.user.UserInfos
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

internal class SponsorshipInfosStore(
    override val coroutineContext: CoroutineContext,
    connectedState: ConnectedState
) : NewOffersScreen, CoroutineScope {
    override val subscriptionInfos = transformFlow(
        combineFlows(
            connectedState.subscriptionBusiness.strategy1Flow,
            connectedState.subscriptionBusiness.manageInfoFlow,
            connectedState.userBusiness.mentoringSubscriptionState,
        )
    ) { (bestSponsor, subscriptionType, mentoring) ->
        SponsorshipSubscriptionInfos(bestSponsor!!, subscriptionType, mentoring)
    }

    override val userInfosState: DataSource<UserInfos> =
        connectedState.userBusiness.meStateFlow
}
