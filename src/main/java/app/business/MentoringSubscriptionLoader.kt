package app.business

import fr.valtavik.fidelite.model.models.sponsorship.MentoringSubscription
import app.mapper.toMentoringItem

class MentoringSubscriptionLoader(private val owner: UserBMImpl) : suspend () -> MentoringSubscription {
    /**
     * Loads the connected user's mentoring subscription. Mentors and mentees go through the same
     * item mapper and keep their order.
     */
    override suspend fun invoke(): MentoringSubscription {
        val result = owner.userApi.getMentoringSubscription(owner.connectedState)
        return MentoringSubscription(
            id = result.id,
            level = result.level,
            mentors = result.mentors.map { it.toMentoringItem() },
            mentees = result.mentees.map { it.toMentoringItem() },
            endDate = result.endDate,
            isActive = result.isActive
        )
    }
}
