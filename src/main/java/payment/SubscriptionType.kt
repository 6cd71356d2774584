/*
 * Closed set of subscription states in which Free and Unknown hold no data and each Ending subtype
 * holds a day count and an end Instant, so a when over it can be exhaustive.
 */
package payment

import kotlinx.datetime.Instant as Date
import fr.valtavik.fidelite.model.models.subscription.SubscriptionManageInfo

sealed class SubscriptionType {
    object Free : SubscriptionType()
    object Unknown : SubscriptionType()

    /**
     * Each subclass overrides days and endDate and passes the same values up, so both reads agree.
     */
    sealed class Ending(
        open val days: Int,
        open val endDate: Date
    ) : SubscriptionType() {

        /**
         * Days defaults to 0, so only endDate is required.
         */
        data class Expired(
            override val days: Int = 0,
            override val endDate: Date
        ) : Ending(days, endDate)

        /**
         * Only this state also carries manageInfo.
         */
        data class Recurrent(
            override val days: Int,
            override val endDate: Date,
            val manageInfo: SubscriptionManageInfo
        ) : Ending(days, endDate)

        data class Last30Days(
            override val days: Int,
            override val endDate: Date
        ) : Ending(days, endDate)

        data class Last7Days(
            override val days: Int,
            override val endDate: Date
        ) : Ending(days, endDate)

        data class More30Days(
            override val days: Int,
            override val endDate: Date
        ) : Ending(days, endDate)
    }
}
