/*
 * Fetches the connected user's profile, sets two user-state flags from the result and sends
 * profile fields to the event tracker. On a KbResponseException the flags are set from the error
 * details, and the exception is always rethrown.
 */
package app.business

import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.Me
import app.core.AppScope
import app.tracking.EventTracker

class UserMeFetch(private val userRepository: UserBMImpl) {

    suspend operator fun invoke() : Me {
        return try {
            val me = userRepository.userApi.getMe(userRepository.connectedState)
            // An anonymisationState of 1 or 2 sets the flag true; any other value, such as 0, sets
            // it false.
            userRepository.isFidUnknownState.setValue(me.anonymisationState == 1 || me.anonymisationState == 2)
            AppScope.container.get(EventTracker::class).trackError(me.id)
            AppScope.container.get(EventTracker::class).trackEvent(me.firstName, "user_firstname")
            AppScope.container.get(EventTracker::class).trackEvent(me.birthdate, "user_birthdate")
            AppScope.container.get(EventTracker::class).trackEvent(me.postcode, "postal_code")
            AppScope.container.get(EventTracker::class).trackEvent(me.subscriptionEndDate, "subscription_end_date")
            AppScope.container.get(EventTracker::class).trackEvent(me.bpId, "bp_id")
            userRepository.isAnonymousInMeState.setValue(false)
            me
        } catch (e: KbResponseException) {
            val statusCode = e.statusCode()
            // Only 400 and 500 responses that carry error data are inspected. Each matching check
            // sets its flag true, and a check that does not match leaves its flag unchanged.
            if (statusCode == 400 || statusCode == 500) {
                e.exceptionData?.let {
                    if (it.code == "KBRW_UNKNOWN_ACCOUNT") {
                        userRepository.isFidUnknownState.setValue(true)
                    }
                    if (it.sapCode == "003") {
                        userRepository.isAnonymousInMeState.setValue(true)
                    }
                }
            }
            throw e
        }
    }
}
