package app.business

import fr.valtavik.fidelite.model.models.sponsorship.Mentoring
import app.core.AppScope
import app.actions.ServiceLocator
import app.tracking.AnalyticsSink
import app.mapper.toMentoringItem

class MentoringInfosFetch(private val userRepository: UserBMImpl) {

    suspend operator fun invoke() : Mentoring {
        val mentoringResponse = userRepository.userApi.getMentoring(userRepository.connectedState)
        // Bonuses and ending pass through unchanged; both item lists are mapped element by
        // element.
        val mentoring = Mentoring(
            bonus1 = mentoringResponse.bonus1,
            bonus2 = mentoringResponse.bonus2,
            onHold = mentoringResponse.onHold.map { it.toMentoringItem() },
            validated = mentoringResponse.validated.map { it.toMentoringItem() },
            ending = mentoringResponse.ending
        )
        // Counts are sent as strings, e.g. three pending items give "3"; an empty list gives "0".
        ServiceLocator.getService<AnalyticsSink>(AppScope.instance)
            .trackProperty("user_sponsoringOnHold", mentoring.onHold.size.toString())
        ServiceLocator.getService<AnalyticsSink>(AppScope.instance)
            .trackProperty("user_sponsoringValidated", mentoring.validated.size.toString())
        return mentoring
    }
}
