/*
 * Base for the card info screen. It creates the shared model from the connected state. Before its
 * own removal it removes the subclass's child components. On every resume it sends page and event
 * tracking.
 */
package app.mycards

import components.Screen
import di.modelInjector
import services.getService
import session.ConnectedScreenState
import app.tracking.EventTracker
import app.tracking.AnalyticsSink as ScreenTracker
import app.tracking.PageName as TrackingCategory
import util.application

abstract class CardInfoBaseScreen(connectedState: ConnectedScreenState) : Screen<MyCardInfoNoPaymentView>() {

    /**
     * Built in the base constructor, so it already exists when the subclass's init block observes
     * it.
     */
    val model: CardInfoModel = modelInjector.myCardInfoNoPayment(coroutineContext, connectedState)

    /** The screen's loader, where the screen has one. */
    open val loader: components.Loader? get() = null

    final override fun onRemove() {
        // MyCardInfoNoPaymentScreen is the only subclass
        val screen = this as MyCardInfoNoPaymentScreen
        screen.cardSetupButton.onRemove()
        screen.card.onRemove()
        screen.loader?.onRemove()
        screen.cardListButton.onRemove()

        super.onRemove()
    }

    final override fun onResume() {
        super.onResume()

        getService(application, ScreenTracker::class.java).trackPageName(TrackingCategory.ma_carte, "ma_carte_fid", null)
        getService(application, EventTracker::class.java).trackLabel("ma_carte_fid")

    }

}
