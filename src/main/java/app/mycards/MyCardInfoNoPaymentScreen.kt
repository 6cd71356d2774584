/*
 * Card info screen showing the card block, a loader and two action rows that push the setup and
 * card list screens. It fills its promo and card number texts from the model as they change. Child
 * components are built before view, which takes their views, and the base class removes them in
 * onRemove.
 */
package app.mycards

import tech.skot.core.view.SKSpan
import app.onboarding.FidelityCardStatusPresenter as CardBlock
import card.api.MyCardScreen as CardListScreen
import app.payment.PaymentOnboardingScreen as CardSetupScreen
import components.Loader
import components.Screens
import di.icons
import di.strings
import di.viewInjector
import formatting.formatNumber
import rows.ActionRow
import services.getService
import session.ConnectedScreenState
import tech.skot.core.view.skSpannedString
import app.tracking.PageTracker
import util.application

class MyCardInfoNoPaymentScreen(connectedState: ConnectedScreenState, val fromPush: Boolean) : CardInfoBaseScreen(connectedState) {

    /**
     * Non-null override, so the base onRemove also removes this loader.
     */
    override val loader = Loader()

    val card = CardBlock(connectedState)

    val cardSetupButton = ActionRow(
        icon = icons.cardAction,
        title = skSpannedString { a(strings.cardActionTitle) },
        description = strings.cardActionDescription,
        onTap = { push(CardSetupScreen(connectedState, fromPush, Screens.navigationHelper())) },
    )

    val cardListButton = ActionRow(
        icon = icons.cardListAction,
        title = skSpannedString { a(strings.cardListActionTitle) },
        onTap = { push(CardListScreen(connectedState)) },
    )

    override val view = viewInjector.myCardInfoNoPayment(
        this,
        cardSetupButton.view,
        card.view,
        loader.view,
        cardListButton.view,
    )

    init {

        // Runs once per instance, while the base onResume tracking runs on each resume.
        getService(application, PageTracker::class.java).trackPage("musb0s")

        // Each new count is formatted with promoCountFormat and wrapped with three spans before
        // being set.
        observe(model.nbPromos) { count: Int ->
            view.setPromosText(
                gs.m_2.a(
                    formatNumber(strings.promoCountFormat, count),
                    arrayOf(
                        SKSpan.b_2(),
                        SKSpan.b_2(null, null, true, false, promoCountStyle),
                        SKSpan.b_2(SKSpan.a_2.a),
                    )
                )
            )
        }

        observe(model.fidelityCardInfos) {
            // Each new card info rewrites the number text with cardNumberFormat.
            view.setCardNumberText(strings.cardNumberFormat.format(it.cardNumber))
        }

    }

}
