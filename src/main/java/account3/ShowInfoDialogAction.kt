package account3

import app.factory.analyticsTracker
import app.dialog.DialogButton

class ShowInfoDialogAction(private val viewModel: CardSurveyScreenModel) : () -> Unit {
    override fun invoke() {
        // The dialog texts are read from analyticsTracker on each call, not cached.
        viewModel.dialogs.show(
            analyticsTracker.infoDialogTitle(),
            analyticsTracker.infoDialogMessage(),
            true,
            mainButton = DialogButton.Main(analyticsTracker.infoDialogButton(), null)
        )
    }
}

/** The CVV field's info icon action, under the name the survey screen gives it. */
typealias ActionBarBinding = ShowInfoDialogAction
