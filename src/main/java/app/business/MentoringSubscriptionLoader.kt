package app.business

import fr.valtavik.fidelite.model.models.sponsorship.MentoringSubscription
import mapper.DashboardMapper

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
            mentors = result.mentors.map { DashboardMapper.toMentoringItem(it) },
            mentees = result.mentees.map { DashboardMapper.toMentoringItem(it) },
            endDate = result.endDate,
            isActive = result.isActive
        )
    }
}
