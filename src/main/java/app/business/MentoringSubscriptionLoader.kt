package app.business

import fr.valtavik.fidelite.model.models.sponsorship.MentoringSubscription
import app.mapper.toMentoringItem

class MentoringSubscriptionLoader(private val owner: UserBMImpl) : suspend () -> MentoringSubscription {
    /**
     * Loads the connected user's mentoring subscription. Pending and validated mentorings go through the same
     * item mapper and keep their order.
     */
    override suspend fun invoke(): MentoringSubscription {
        val result = owner.userApi.getMentoringSubscription(owner.connectedState)
        return MentoringSubscription(
            state = result.state,
            mentoringRemaining = result.mentorings_remaining,
            mentoringPending = result.mentoring_pending.map { it.toMentoringItem() },
            mentoringOk = result.mentoring_ok.map { it.toMentoringItem() },
            mentoringCode = result.mentoring_code,
            mentoringAvailable = result.mentoring_available
        )
    }
}
