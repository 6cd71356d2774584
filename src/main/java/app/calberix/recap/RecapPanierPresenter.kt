/*
 * Drives the basket recap panel. It builds the view through viewInjector with placeholder texts,
 * then keeps the view in step with the section's flows. When the network comes back, the basket is
 * refreshed. The card flow swaps in the card icon once. Each combined emission of basket advantage
 * and dirty flag rewrites the totals and discounts and decides whether the calculate button shows.
 * handleError overwrites the value fields with OFFLINE.
 */
package app.calberix.recap

import app.tracking.PageTracker
import app.offers.OfferSectionsBase
import components.Loader
import di.getService
import injection.icons
import injection.strings
import app.factory.viewInjector
import logging.Logger
import calberix.CalbeRixStateProvider
import tech.skot.core.components.SKButton as RewardsSection
import style.spannedString
import tech.skot.core.components.presented.a_2
import utils.combineWith
import utils.fidelityIcon
import utils.singleton

class RecapPanierPresenter(
    calbeRixState: CalbeRixStateProvider,
    onTapCalc: () -> Unit
) : OfferSectionsBase(calbeRixState) {
    // The recap's state, which the model injector built for this kind (scan express).
    override val section get() = super.section as RecapPanierStateApi
    private val logger = Logger("RecapPanier")
    val loader = Loader()
    val alert = a_2()

    // Services
    init {
        // Runs during construction, before rewardsSection and view are initialised, so the page is
        // tracked once per presenter instance.
        getService(singleton, PageTracker::class.java).trackPage("calculer_économies")
    }

    // Its JVM getter takes another name: getRewardsSection() is the base's kind-3 part accessor.
    @get:JvmName("rewardsSectionComponent")
    val rewardsSection = RewardsSection(onTap = onTapCalc)

    /**
     * These are starting values. The card label uses icons.card at scale 1, the second spanned
     * text is empty, and the total text is strings.totalLabel. The observer block below replaces
     * the card label and total text later.
     */
    override val view: RecapPanierView =
        viewInjector.recapPanier(
            rewardsSection.view,
            loader.view,
            alert.f,
            spannedString {
                append("Carte ")
                icon(icons.card, 1f)
            },
            spannedString { },
            strings.totalLabel
        )

    // Observers
    init {
        // This block must stay below the view declaration: Kotlin runs initialisers in order, and
        // every observer here writes to view.
        observe(section.networkConnectedFlow) { networkConnected ->
            logger.debug("isNetworkConnected=$networkConnected")
            // Only a true value triggers a refresh; a disconnect does nothing here.
            if(networkConnected) {
                launchSafely(withLoader = false) { section.refreshBasket() }
            }
        }
        launchSafely(withLoader = false) {
            // Reads the card state once, passing null to get, and replaces the placeholder with
            // the fidelity icon at half scale.
            val cardIcon = fidelityIcon(section.fidCardFlow.get(null))
            view.cardLabel = spannedString {
                append("Carte ")
                icon(cardIcon, 0.5f)
            }
        }
        // A new value from either flow reruns the block with the latest pair.
        section.basketAdvantageFlow.combineWith(section.dirtyBasketFlow).collectSafely { (basketAdvantage, isDirtyBasket) ->
            with(basketAdvantage) {
                logger.debug("basketAdvantage: totalCostWithDiscount=$totalCostWithDiscount, totalCostWithVouchersToo=$totalCostWithVouchersToo, totalFutureDiscount=$totalFutureDiscount, totalDiscount=$totalDiscount")
                if(hasBasket) {
                    view.totalText = strings.totalWithBasketLabel
                } else {
                    view.totalText = strings.totalLabel
                }
                view.total = spannedString(PriceLabel(totalCostWithVouchersToo))
                // These are plain string comparisons, so a zero amount formatted differently from
                // "0,00 €" counts as non-zero.
                val noTotalFutureDiscount = if(totalFutureDiscount == "0,00 €") true else false
                val noTotalDiscount = if(totalDiscount == "0,00 €") true else false
                val noTotalCostWithDiscount = if(totalCostWithDiscount == "0,00 €") true else false
                // && binds tighter than ||. The button shows when all three amounts are zero, or
                // whenever the basket is dirty. For example, a totalDiscount of "1,20 €" with a
                // clean basket sets it to false.
                view.showCalcButton = noTotalFutureDiscount && noTotalDiscount && noTotalCostWithDiscount || isDirtyBasket
                logger.debug("showCalcButton: noTotalFutureDiscount && noTotalDiscount || dirtyBasket : $noTotalFutureDiscount && $noTotalDiscount || $isDirtyBasket")
                // Example: a totalDiscount of "1,20 €" gives "- 1,20 €"; futureDiscount gets a
                // leading space before the plus sign.
                view.discount = "- $totalDiscount"
                view.futureDiscount = " + $totalFutureDiscount"
                // This is checked on every emission, so the call repeats for as long as the flag
                // stays true.
                if(isPendingCashback) {
                    alert.w(strings.pendingCashbackMessage, cancelable = true)
                }
            }
        }
    }

    /**
     * Only total, discount and futureDiscount change here; the total text, card label and
     * calculate-button flag keep their last values.
     */
    fun handleError(method: String?, exception: Exception) {
        logger.error("Recap error", exception)
        view.total = spannedString(OfflineStatusLabel)
        view.discount = "OFFLINE"
        view.futureDiscount = "OFFLINE"
    }
}
