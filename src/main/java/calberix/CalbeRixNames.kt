package calberix

/** The scan-express session as the basket recap takes it. */
typealias CalbeRixStateProvider = cybetia.SessionProvider

/** The card payment's status screen under the name its polling job and base give it. */
typealias CalbeRixCbStatusScreen = CbStatusPresenter

/** The rating screen's view contract (CalbeRixRatingScreen shows the trip's commentary form). */
interface ConnectedScopeContract : tech.skot.core.components.SKScreenVC

/** The evaluation screen's header action and back button: back to the main screen's home tab. */
object EvalHeaderAction : () -> Unit {
    override fun invoke() = app.common.openOnMainScreen { sections.selectTab(homeSection) }
}
