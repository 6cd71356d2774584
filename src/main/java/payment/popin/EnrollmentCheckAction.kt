/*
 * Reads the enrollment answer from the popin's model, then hands a newly built account screen to
 * the popin.
 */
package payment.popin

import account.MyInformationsScreen
import cybetia.SessionSource

/**
 * Vérifie si l'utilisateur est enrôlé, puis ouvre MyInformationsScreen dans la popin.
 */
internal class EnrollmentCheckAction(
    private val viewModel: SetAddressPopin,
    private val sessionSource: SessionSource
) {

    suspend fun invokeSuspend() {
        // This suspend call must finish before the screen is built, because its result fixes
        // phoneEditable for that screen.
        val isEnrolled = viewModel.model.isUserEnrolled()
        viewModel.showAccount(
            MyInformationsScreen(
                connectedState = sessionSource,
                loadOnStart = true,
                phoneEditable = isEnrolled,
                onSuccessResult = {}
            )
        )
    }
}
