/*
 * Classifies a user's subscription into a SubscriptionType from its end date, its recurrence flag
 * and optional manage info, then logs the inputs and result at debug level.
 */
package app.business

import fr.valtavik.fidelite.model.models.subscription.SubscriptionManageInfo
import fr.valtavik.fidelite.model.models.user.UserInfos
import payment.SubscriptionType
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.datetime.Clock

internal fun SubscriptionBMImpl.subscriptionType(
    userInfos: UserInfos,
    subscriptionManageInfo: SubscriptionManageInfo?,
): SubscriptionType {
    val endingTime = userInfos.subscriptionEndDate

    if (endingTime == null) return SubscriptionType.Unknown

    val now = Clock.System.now()
    val duration = endingTime - now
    // toLong(DAYS) truncates toward zero: 2.5 days gives 2, and minus 0.5 days gives 0, with
    // hasExpired telling the two zeros apart.
    val days = duration.toLong(DurationUnit.DAYS).toInt()
    val hasExpired = duration < Duration.ZERO

    val result = when {
        // Recurrence is checked before any date range; without manage info it yields Free.
        userInfos.isSubscriptionRecurrent ->
            if (subscriptionManageInfo != null) SubscriptionType.Ending.Recurrent(
                days = days,
                endDate = endingTime,
                manageInfo = subscriptionManageInfo,
            ) else SubscriptionType.Free

        // Covers ends up to 13 whole days past; an end 20 days ago gives days -20 and falls
        // through to Unknown.
        hasExpired && days <= 0 && days >= -13 -> SubscriptionType.Ending.Expired(endDate = endingTime)
        // Reported counts are one more than the truncated days: 3.2 days left gives 3, reported as
        // 4.
        days in 0..6 -> SubscriptionType.Ending.Last7Days(days + 1, endingTime)
        days in 7..30 -> SubscriptionType.Ending.Last30Days(days + 1, endingTime)
        days > 30 -> SubscriptionType.Ending.More30Days(days + 1, endingTime)
        else -> SubscriptionType.Unknown
    }

    // The logged now is read again, so it can differ slightly from the one used for duration.
    logger.debug(
        buildString {
            append("subscriptionType DEBUG : ")
            append(
                listOf(
                    "now= ${Clock.System.now()}",
                    "duration=$duration",
                    "days=$days",
                    result,
                ).joinToString(","),
            )
        },
    )

    return result
}
