/*
 * Resets the trip, then fills the evaluation screen according to its numeric state. State 0 shows
 * success with a single item leading back home. State 1 builds a recap from the last successful
 * end-trip status, the end-trip card and the fidelity card infos, and offers three items. States 2
 * and 3 lock the screen under a secondary-colored header.
 */
package calberix

import androidx.biometric.q0_2
import app.casino.checkitem.DoubleLabelItem
import app.deeplink.formatPrice
import app.common.openOnMainScreen
import app.deeplink.parseAmount as parsePrice
import app.core.RootStack
import app.core.push
import calberix.CalbeRixEndTripCaisseViewModel as CashCheckoutScreen
import app.actions.inject as get
import app.factory.colors
import app.factory.icons
import app.factory.strings
import app.tracking.AnalyticsSink as AnalyticsTracker
import app.tracking.PageName
import app.util.cardIcon
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

/**
 * Fills the evaluation screen according to the outcome of the payment.
 */
internal class EvalScreenLoader(private val evalScreen: CalbeRixEvalScreen) {

    suspend fun load() {
        val repository = evalScreen.repository

        // The reset runs before the branch, so it happens even for states above 3, which set
        // nothing else.
        repository.resetTrip()

        // The branch depends on the outcome the screen was opened with. An outcome above 3 sets
        // nothing.
        when (evalScreen.state) {
            0 -> { // CB paid
                evalScreen.screen.setTitle(strings.getTitle())
                evalScreen.screen.setHeaderColor(colors.getPrimary())
                get<AnalyticsTracker>().trackPageName(PageName.scan, "payment_success", null)
                evalScreen.section.setItems(
                    listOf(
                        DoubleLabelItem(strings.getPayLabel(), strings.getPaySubLabel(), {
                            // The evaluation screen is dismissed first, then the main screen opens
                            // with its home tab selected.
                            evalScreen.dismiss()
                            openOnMainScreen { sections.selectTab(homeSection) }
                        }, icons.getPayIcon(), showTopSeparator = true)
                    )
                )
            }

            1 -> { // P4x wait
                evalScreen.screen.setTitle(strings.getWaitingLabel())
                evalScreen.screen.setHeaderColor(colors.getPrimary())

                // The safe cast yields null when the last status is absent or not EndTripOK. In
                // that case endAmount and endDiscount fall back to 0.0 and the savings text
                // becomes "+ " followed by formatPrice(0.0).
                val lastEndTrip = repository.getEndTripStatusFlow().get(null) as? EndTripStatus.EndTripOK
                evalScreen.logger.debug("lastEndTrip=$lastEndTrip")

                // The card comes from the end-trip error flow and may be null. A null card passes
                // a null network to cardIcon and shows "???" as the payment label.
                val card: LyfPaymentCard? = repository.getEndTripErrorFlow().get(null)
                // Example: a futureDiscount string that parses to 2.5 gives "+ " followed by
                // formatPrice(2.5).
                val gainText = buildString {
                    append("+ ")
                    append(formatPrice(lastEndTrip?.futureDiscount?.let { parsePrice(it, null) } ?: 0.0))
                }

                val infos: FidelityCardInfos = repository.getCardInfos().get(null)

                evalScreen.screen.showRecap(
                    CalbeRixEvalContract.RecapData(
                        endAmount = lastEndTrip?.totalCostWithDiscount?.let { parsePrice(it, null) } ?: 0.0,
                        endPaymentIcon = cardIcon(infos, card?.paymentCardNetwork),
                        endPayment = card?.additionalData?.let { q0_2.b(it) } ?: "???",
                        endDiscount = lastEndTrip?.totalDiscount?.let { parsePrice(it, null) } ?: 0.0,
                        savingsIcon = icons.getDiscountIcon(),
                        savings = gainText
                    )
                )

                // Summary buttons: pay / cash / card
                evalScreen.section.setItems(
                    listOf(
                        DoubleLabelItem(strings.getPayLabel(), strings.getPaySubLabel(), {
                            evalScreen.dismiss()
                            openOnMainScreen { sections.selectTab(homeSection) }
                        }, icons.getPayIcon(), showTopSeparator = true),
                        DoubleLabelItem(strings.getCashLabel(), strings.getCashSubLabel(), {
                            evalScreen.dismiss()
                            // Unlike the pay and card items, the cash item also pushes the cash
                            // checkout screen on the root stack, after the home tab is selected
                            // inside the same openOnMainScreen block.
                            openOnMainScreen {
                                sections.selectTab(homeSection)
                                RootStack.push(CashCheckoutScreen(evalScreen.calbeRixState))
                            }
                        }, icons.getCashIcon(), showTopSeparator = false),
                        DoubleLabelItem(strings.getCardLabel(), strings.getCardSubLabel(), {
                            evalScreen.dismiss()
                            openOnMainScreen { sections.selectTab(homeSection) }
                        }, icons.getCardIcon(), showTopSeparator = false)
                    )
                )
            }

            2 -> { // Cash finalized — lock screen
                // States 2 and 3 differ only in the tracked page name and the title.
                get<AnalyticsTracker>().trackPageName(PageName.scan, "pay_in_app_cancelled_finalized_at_cashier", null)
                // Setting lockScreen to true is the only change these two states make to the
                // section; they set no items.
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
