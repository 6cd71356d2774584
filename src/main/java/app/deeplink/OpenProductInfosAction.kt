/*
 * Fetches offers for a product link and reports the outcome in a dialog. The list's first entry is
 * the source and its optional second entry is the offer id; both go to the presenter's fetchOffers
 * inside a coroutine on the main screen. Each outcome shows a one-button dialog. For a successful
 * fetch, pressing that button loads the store and opens a promo screen for the fetched offer in
 * the popin navigator.
 */
package app.deeplink

import app.dashboard.MainScreen
import app.dialog.AlertSpec
import app.factory.rootState
import app.factory.stringTable
import app.offers4.OfferScreenFactory
import clip.ClipOfferOutcome

class OpenProductInfosAction(private val productInfos: List<String>) : (MainScreen) -> Unit {

    override fun invoke(openOnMainScreen: MainScreen) {
        openOnMainScreen.launch {
            productInfos.let {
                // An empty list throws IndexOutOfBoundsException here, while a one-entry list just
                // leaves offerId null.
                val source = it[0]
                val offerId = it.getOrNull(1)
                val result = openOnMainScreen.presenter.fetchOffers(source, offerId)

                val table = stringTable
                when (result) {
                    is ClipOfferOutcome.Already -> {
                        openOnMainScreen.dialogNavigator.show(
                            table.closeLabel(),
                            null,
                            action = AlertSpec.ErrorAction(table.okLabel()) { openOnMainScreen.dialogNavigator.dismiss() }
                        )
                    }
                    ClipOfferOutcome.Idle -> {
                        openOnMainScreen.dialogNavigator.show(
                            table.errorTitle(),
                            null,
                            action = AlertSpec.ErrorAction(table.okLabel()) { openOnMainScreen.dialogNavigator.dismiss() }
                        )
                    }
                    is ClipOfferOutcome.Success -> {
                        openOnMainScreen.dialogNavigator.show(
                            table.retryLabel(),
                            null,
                            action = AlertSpec.ErrorAction(table.okLabel()) {
                                openOnMainScreen.launch {
                                    // The OK handler runs in a new coroutine when tapped, and !!
                                    // throws if there is no connected state at that moment.
                                    val connectedState = rootState.connectedState!!
                                    val store = openOnMainScreen.presenter.stores.load(null)
                                    val create = OfferScreenFactory.createPromoScreen(
                                        result.offer,
                                        connectedState,
                                        store?.code,
                                        openOnMainScreen.popinNavigator
                                    )
                                    // When the factory returns null, no popin is shown.
                                    create?.let { openOnMainScreen.popinNavigator.showScreen(it, true) }
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/** The product link's handler under the name the deep link's product branch gives it. */
typealias ProductActionLambda = OpenProductInfosAction
