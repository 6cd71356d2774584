/*
 * Base for cancel pop-in view models. It gets the cancel use case from the user repository,
 * exposes the subclass's pop-in as its view, and logs the cancel page on each resume.
 */
package app.subscription

import app.base.NavigationHelper
import app.core.AppScope
import app.actions.ServiceLocator
import app.factory.userRepository
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName
import cybetia.SessionSource

abstract class SubscriptionCancelBaseViewModel(connectedState: SessionSource) : NavigationHelper(){

    /**
     * This runs during the base constructor, before subclass fields such as popin are set.
     */
    val cancelUseCase: CancelUseCase = userRepository.provide(typeKey, connectedState)

    /** The coroutine context the cancellation runs in, under the name the line above reads. */
    private val typeKey get() = coroutineContext

    /** The pop-in's view, as the cancel pop-in builds it. */
    abstract val popin: PopinItem
    override val view: PopinItem get() = popin

    override fun release() {
        // Only PopinSubscriptionCancel has sections to release; any other subclass goes straight
        // to the base release.
        when (this) {
            is PopinSubscriptionCancel -> {
                endDateSection.release()
                secondarySection.release()
                mainSection.release()
                contentState?.release()
            }
        }
        super.release()
    }

    override fun onResume() {
        super.onResume()
        // Both trackers receive the same "abo_cancel" label on every resume.
        ServiceLocator.getService(AppScope.current, AnalyticsSink::class.java).trackPageName(PageName.account,"abo_cancel", null)
        ServiceLocator.getService(AppScope.current, EventTracker::class.java).trackLabel("abo_cancel")
    }
}
