/*
 * Fetches the connected user's mentoring data and builds a Mentoring from it. Before returning it,
 * it sends the pending and validated item counts as analytics properties.
 */
package app.business

import fr.valtavik.fidelite.model.models.sponsorship.Mentoring
import app.core.AppScope
import app.actions.ServiceLocator
import app.tracking.AnalyticsSink
import app.mapper.toMentoringItem

class MentoringInfosFetch(private val userRepository: UserBMImpl) {

    suspend operator fun invoke() : Mentoring {
        val mentoringResponse = userRepository.userApi.getMentoring(userRepository.connectedState)
        // State, remaining count and code pass through unchanged; both item lists are mapped element by
        // element.
        val mentoring = Mentoring(
            state = mentoringResponse.state,
            mentoringRemaining = mentoringResponse.mentorings_remaining,
            mentoringPending = mentoringResponse.mentoring_pending.map { it.toMentoringItem() },
            mentoringOk = mentoringResponse.mentoring_ok.map { it.toMentoringItem() },
            mentoringCode = mentoringResponse.mentoring_code
        )
        // The counts are sent as strings, so three pending items give "3". They are taken from the
        // mapped lists, so they match the returned object.
        ServiceLocator.getService<AnalyticsSink>(AppScope.instance)
            .trackProperty("user_sponsoringOnHold", mentoring.mentoringPending.size.toString())
        ServiceLocator.getService<AnalyticsSink>(AppScope.instance)
            .trackProperty("user_sponsoringValidated", mentoring.mentoringOk.size.toString())
        return mentoring
    }
}
