package calberix

import androidx.biometric.q0_2
import app.casino.checkitem.DoubleLabelItem
import app.common.formatPrice
import app.common.openOnMainScreen
import app.common.parsePrice
import app.core.RootStack
import app.core.push
import app.checkout.CashCheckoutScreen
import app.di.get
import app.factory.colors
import app.factory.icons
import app.factory.strings
import app.tracking.AnalyticsTracker
import app.tracking.PageName
import app.util.cardIcon
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

/**
 * Fills the evaluation screen according to the outcome of the payment.
 */
class EvalScreenLoader(private val evalScreen: CalbeRixEvalScreen) {

    suspend fun load() {
        val repository = evalScreen.repository

        repository.resetTrip()

        // The branch depends on the enum's ordinal, so reordering its constants changes the
        // outcome shown. An ordinal above 3 sets nothing.
        when (evalScreen.payment.ordinal) {
            0 -> { // CB paid
                evalScreen.screen.setTitle(strings.getTitle())
                evalScreen.screen.setHeaderColor(colors.getPrimary())
                get<AnalyticsTracker>().trackPageName(PageName.scan, "payment_success", null)
                evalScreen.section.setItems(
                    listOf(
                        DoubleLabelItem(strings.getPayLabel(), strings.getPaySubLabel(), {
                            evalScreen.screenHolder()
                            openOnMainScreen { tabs.select(homeTab) }
                        }, icons.getPayIcon(), isSelected = true)
                    )
                )
            }

            1 -> { // P4x wait
                evalScreen.screen.setTitle(strings.getWaitingLabel())
                evalScreen.screen.setHeaderColor(colors.getPrimary())

                // If the last end-trip status is not EndTripOK, this is null. Total, discount and
                // gain then fall back to 0.0.
                val lastEndTrip = repository.getEndTripStatusFlow().get(null) as? EndTripStatus.EndTripOK
                evalScreen.logger.debug("lastEndTrip=$lastEndTrip")

                val card: LyfPaymentCard? = repository.getCards().get(null)
                // The gain is parsed and then reformatted with a "+ " prefix. A missing gain
                // amount gives "+ " followed by formatPrice(0.0).
                val gainText = buildString {
                    append("+ ")
                    append(formatPrice(lastEndTrip?.gainAmount?.let { parsePrice(it, null) } ?: 0.0))
                }

                val infos: FidelityCardInfos = repository.getFidelityCardInfos().get(null)

                evalScreen.screen.showRecap(
                    CalbeRixEvalContract.RecapData(
                        total = lastEndTrip?.totalAmount?.let { parsePrice(it, null) } ?: 0.0,
                        logo = cardIcon(infos, card?.paymentCardNetwork),
                        logoName = card?.additionalData?.let { q0_2.b(it) } ?: "???",
                        discount = lastEndTrip?.discountAmount?.let { parsePrice(it, null) } ?: 0.0,
                        discountIcon = icons.getDiscountIcon(),
                        payed = gainText
                    )
                )

                // Summary buttons: pay / cash / card
                evalScreen.section.setItems(
                    listOf(
                        DoubleLabelItem(strings.getPayLabel(), strings.getPaySubLabel(), {
                            evalScreen.screenHolder()
                            openOnMainScreen { tabs.select(homeTab) }
                        }, icons.getPayIcon(), isSelected = true),
                        DoubleLabelItem(strings.getCashLabel(), strings.getCashSubLabel(), {
                            evalScreen.screenHolder()
                            openOnMainScreen {
                                tabs.select(homeTab)
                                // The home tab is selected first, so the cash checkout screen is
                                // pushed on top of it.
                                RootStack.push(CashCheckoutScreen(evalScreen.scanState.getSessionStore()))
                            }
                        }, icons.getCashIcon(), isSelected = false),
                        DoubleLabelItem(strings.getCardLabel(), strings.getCardSubLabel(), {
                            evalScreen.screenHolder()
                            openOnMainScreen { tabs.select(homeTab) }
                        }, icons.getCardIcon(), isSelected = false)
                    )
                )
            }

            2 -> { // Cash finalized — lock screen
                get<AnalyticsTracker>().trackPageName(PageName.scan, "pay_in_app_cancelled_finalized_at_cashier", null)
                // Both locked outcomes lock the screen and set no items, which leaves no action to
                // leave from the list.
                evalScreen.section.lockScreen.setValue(true)
                evalScreen.screen.setTitle(strings.getCashierFinalizedLabel())
                evalScreen.screen.setHeaderColor(colors.getSecondary())
            }

            3 -> { // IAP cancelled — lock screen
                get<AnalyticsTracker>().trackPageName(PageName.scan, "pay_in_app_cancelled", null)
                evalScreen.section.lockScreen.setValue(true)
                evalScreen.screen.setTitle(strings.getCancelLabel())
                evalScreen.screen.setHeaderColor(colors.getSecondary())
            }
        }
    }


}
