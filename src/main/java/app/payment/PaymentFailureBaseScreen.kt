/*
 * Base for payment failure screens. Construction creates an interactor from userRepository.
 * Subclasses supply failureViewModel and screenState, and screenState serves as the view.
 * onCleared clears the popup before the base screen. Every resume reports the
 * "payment_options_3D_failed" page and label to the analytics services.
 */
package app.payment

import app.actions.ServiceLocator
import tech.skot.core.components.SKScreen as ScreenStackItem
import app.core.AppScope
import app.factory.userRepository
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName
import app.ui2.TitledPopup
import cybetia.SessionSource

abstract class PaymentFailureBaseScreen(
    connectedState: SessionSource
) : ScreenStackItem<ThreeButtonsSwitchBinding>(){
    /**
     * Created in the base constructor, before subclass properties, so subclass init blocks can
     * already use it.
     */
    val interactor = userRepository.createInteractor(scope, connectedState)

    abstract val failureViewModel: TitledPopup

    /** The screen's view, under the name that the failure screens give it. */
    abstract val screenState: ThreeButtonsSwitchBinding
    /**
     * A getter, so screenState is only read after the subclass has initialised it.
     */
    override val view get() = screenState

    override fun onCleared() {
        failureViewModel.onCleared()
        super.onCleared()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reports the page again.
        ServiceLocator.get(AppScope.instance, AnalyticsSink::class.java).trackPageName(
            PageName.payment_options,
            "payment_options_3D_failed",
            null
        )
        ServiceLocator.get(AppScope.instance, EventTracker::class.java).trackLabel("payment_options_3D_failed")
    }
}
