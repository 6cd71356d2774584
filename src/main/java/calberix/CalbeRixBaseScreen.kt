package calberix

import app.actions.ServiceLocator
import app.core.AppScope
import app.factory.userRepository
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName
import tech.skot.core.components.SKScreen as NavigationHelper
import cybetia.SessionProvider

abstract class CalbeRixBaseScreen(calbeRixState: SessionProvider) :
    NavigationHelper<VoucherCodeView>() {
    val store: CaisseTransactionSource = userRepository.createCalbeRixPaymentSource2(coroutineContext, calbeRixState)

    /** The screen's loader, under the name its subclass gives it. */
    open val navigationState: Any? get() = null

    /** The screen's view, under the name its subclass gives it. */
    open val presenter: Any? get() = null

    override fun viewProxy() = presenter as? tech.skot.core.components.SKComponentVC

    /**
     * Final, so subclasses cannot skip releasing these components.
     */
    final override fun release() {
        // Any subclass that is not CalbeRixPayAtCashierScreen throws here on release.
        val screen = this as CalbeRixPayAtCashierScreen
        (listOf(
            screen.basketViewModel,
            screen.messageManager,
            screen.pollingLauncher,
            screen.popupManager,
            screen.navigationState,
            screen.presentedComponent
        )).forEach {
            // Null components are skipped.
            it?.release()
        }
        // Children are released before the base screen.
        super.release()
    }

    /**
     * Every resume sends both the page name and the label event.
     */
    final override fun onResume() {
        super.onResume()
        ServiceLocator.get(AppScope.container, AnalyticsSink::class.java).trackPageName(
            PageName.scan,
            "finish_transaction_pay_at_cashier",
            null
        )

        ServiceLocator.get(AppScope.container, EventTracker::class.java).trackLabel(
            "finish_transaction_pay_at_cashier"
        )
    }
}

/** The pay-at-cashier end of a trip, as its base names it. */
typealias CalbeRixPayAtCashierScreen = CalbeRixEndTripCaisseViewModel
