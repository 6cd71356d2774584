/*
 * Keeps one card in step with the basket: it shows a LocalBasketItem with its quantity, promo
 * progress and nutri-score. The constructor wires the sections and itemDelegate. The init block
 * then watches the cart together with the last-added list and re-renders the matching item through
 * setProduct, or hides the card when that item is gone. selectedItem is the shared state:
 * setProduct writes it, and the observer, getItemId and setItemQuantity read it. User actions
 * stamp the current instant into an ActionListener and pass the work to basketRepository or to a
 * launched coroutine.
 */
package ellavio

import app.transaction.PollingLauncher
import app.offers.OfferCompositeBase
import components.NavigationState
import dialogs.BottomSheet
import app.dialog.EventHolder
import factory.analyticsTracker
import factory.cacheStore
import factory.colors
import factory.plurals
import factory.sessionManager
import flows.combineLatest
import fr.valtavik.fidelite.model.models.calberix.LocalBasketItem
import java.time.Clock
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import logging.Logger2
import app.cache.ObservableState
import cybetia.CalbeRixState as PromoStatusView
import pelberia.CalbeRixItemViewModel
import spans.SpanListFactory
import spans.TextSpan
import texts.toSpannableText
import timing.ActionListener

open class AddProductCard(
    TAG: String? = null,
    calbeRixState: PromoStatusView,
    internal val dialog: EventHolder,
    internal val bottomSheet: BottomSheet,
    internal val showNutrition: Boolean = true,
    onTap: (LocalBasketItem) -> Unit,
    internal val onPromoTap: (() -> Unit)? = null
) : OfferCompositeBase(calbeRixState) {

    /**
     * The tag falls back to "N/C", giving "N/C/AddProductCard". BasketAddProductCard passes
     * "Basket", giving "Basket/AddProductCard".
     */
    internal val logger = Logger2("${TAG ?: "N/C"}/AddProductCard")

    /**
     * Stays null until the first setProduct call. The basket observer matches cart entries against
     * its id.
     */
    internal var selectedItem: LocalBasketItem? = null

    /** The basket of the Scan Express trip: the model that the base builds for this card. */
    internal val basketRepository get() = stateHandle as BasketRepository

    override fun getItemId() = selectedItem?.id ?: hashCode()

    override val navigationState = NavigationState()
    override val clipSection: ScanProductModel = ScanProductModel(ShowQuantityDialogLambda(this))

    override val actionsHolder = ProductInfoActions(ProductInfoTapFunction(this, onTap))

    /**
     * Must stay declared after actionsHolder and clipSection. Kotlin runs property initializers in
     * declaration order, so an earlier position would read them before they are set.
     */
    override val itemDelegate: CalbeRixPanel = sessionManager.createExpressPanel(
        actionsHolder.stateView,
        clipSection.presenter,
        ScanTimestampHandler(this),
        "".toSpannableText()
    )

    private val nutritionVisible = ObservableState(false, null)
    private val promoVisible = ObservableState(false, null)

    /**
     * Runs only after every property above is set, so the observers can use itemDelegate and
     * basketRepository. Subclass init blocks run after these observers are registered.
     */
    init {
        observe(nutritionVisible) { visible ->
            itemDelegate.setEmpty(visible)
            itemDelegate.setErrorVisible(visible)
        }

        observe(promoVisible) { visible ->
            itemDelegate.setSubmitEnabled(visible)
        }

        launchOn(basketRepository.getBasketState()) { }

        observe(combineLatest(basketRepository.cart, basketRepository.lastAdded)) { (localBasket, lastAdded) ->

            logger.debug("localBasket changed: ${localBasket.map { it.id }}")
            // Ids are non-null strings, so nothing matches while selectedItem is null. A new card
            // therefore stays hidden until setProduct selects an item.
            val newItem = localBasket.find { it.id == selectedItem?.id }
            // Computed before setProduct replaces selectedItem, so it holds the change since the
            // last render. It decides whether the info is animated.
            val isQuantityChanged = selectedItem?.quantity != newItem?.quantity

            if (newItem != null) {
                val id = newItem.id
                logger.debug("${tag(id)} Found matching localItem")
                logger.info("${tag(id)} lastAdded=$lastAdded")
                // Nutrition is only shown for the most recently added item
                val shouldShowNutrition = lastAdded.maxByOrNull { it.timeStamp }?.id == id
                if (shouldShowNutrition) logger.info("${tag(id)} should show nutrition")
                else logger.info("${tag(id)} should not show nutrition")
                setProduct(newItem, animateInfoVisible = isQuantityChanged, showNutrition = shouldShowNutrition)
            } else {
                logger.debug("Did not find matching localItem")
                itemDelegate.setVisible(false)
            }
        }
    }

    /**
     * Shows the requested quantity and closes the sheet before writing to the basket. If the write
     * throws, onResult is called again with the previous quantity, or 0 when no item is selected,
     * which rolls the display back. selectedItem must be set, because its id is forced with !!.
     */
    internal suspend fun setItemQuantity(quantity: Int, onResult: (Int) -> Unit) {
        onResult(quantity)
        bottomSheet.dismiss()
        try {
            basketRepository.addProduct(
                selectedItem?.id!!,
                quantity,
                showNutrition,
                ActionListener(Clock.systemUTC().instant())
            )
        } catch (e: Exception) {
            logger.error("setItemQuantity failed", e)
            onResult(selectedItem?.quantity ?: 0)
        }
    }

    internal fun removeAllItems() {
        logger.debug("removeAllItems")
        val timestamp = ActionListener(Clock.systemUTC().instant())
        launch { quantityTapCoroutine(this@AddProductCard, 2, timestamp) }
    }

    internal fun showRemoveDialog(item: LocalBasketItem, timestamp: Long) {
        // Uses the item id when the offer or its product name is missing. The same name fills both
        // the title format and the message format.
        val productName = item.offers?.productName ?: item.id
        val quantity = item.quantity

        dialog.show(
            CalbeRixItemViewModel(
                analyticsTracker.getDialogTitle().format(productName),
                analyticsTracker.getDialogSubtitle(),
                analyticsTracker.getDialogMessageFormat().format(productName),
                "$quantity",
                null,
                PollingLauncher(label = analyticsTracker.getConfirmLabel(), onTap = ScanStartAction(this, timestamp)),
                PollingLauncher(label = analyticsTracker.getCancelLabel(), onTap = ResetLambda(this)),
                0,
            ),
            false
        )
    }

    internal fun addItemByEan(eanOrGtin: String) {
        val timestamp = ActionListener(Clock.systemUTC().instant())
        launch { onBarcodeCoroutine(eanOrGtin, this@AddProductCard, true, timestamp) }
    }

    /**
     * Stores the item as selectedItem, sets card visibility and starts setProductCoroutine. It
     * then renders the promo block and, when showNutrition is true, the nutri-score block.
     */
    open fun setProduct(item: LocalBasketItem, animateInfoVisible: Boolean, showNutrition: Boolean = true, timestamp: Long = 0) {
        selectedItem = item
        val offers = item.offers
        val quantity = item.quantity
        // The card is hidden only when the basket quantity and the offer quantity are both zero,
        // and a null offer counts as zero. For example, quantity 0 with no offer hides the card,
        // while quantity 0 with an offer quantity of 3 shows it.
        itemDelegate.setVisible(!(quantity == 0 && (offers?.quantity ?: 0) == 0))
        val id = item.id
        logger.debug("${tag(id)} setProduct: $item")

        launch { setProductCoroutine(this@AddProductCard, item, animateInfoVisible, item.offers, timestamp) }

        val shouldShowPromo: Boolean
        // The promoQuantity > 0 check also keeps the mod below from dividing by zero. The result
        // is always in 0 to promoQuantity−1. With promoQuantity 3: quantity 1 gives 2, quantity 3
        // gives 0, and quantity 4 gives (−1).mod(3) = 2.
        if (offers != null && offers.promoQuantity > 0) {
            val promoQuantity = offers.promoQuantity
            // Items still missing to reach the next promo step
            val remaining = (promoQuantity - quantity).mod(promoQuantity)
            itemDelegate.setPromoText(
                SpanListFactory.build(
                    plurals.promoRemaining(remaining, remaining),
                    arrayOf(
                        TextSpan.Part(TextSpan.Style.BOLD, colors.promoHighlight()),
                        TextSpan.Part(),
                        TextSpan.Part(TextSpan.Style.BOLD),
                        TextSpan.Part()
                    )
                )
            )
            shouldShowPromo = true
        } else {
            shouldShowPromo = false
        }
        promoVisible.setValue(shouldShowPromo)

        logger.debug("${tag(id)} setPromo, show Promo: ${itemDelegate.isEnabled}")

        // When false, only the nutrition flag is cleared. The nutri-score node keeps whatever an
        // earlier render set.
        if (!showNutrition) {
            logger.debug("${tag(id)} setNutrition : do not show !")
            nutritionVisible.setValue(false)
        } else {
            val productInfos = item.productInfos
            nutritionVisible.setValue(productInfos?.foodstuffs == true)
            val isFoodstuff = productInfos?.foodstuffs == true

            val nutriscoreValue = productInfos?.nutriScoreLabel
            val lowerCase = nutriscoreValue?.lowercase(Locale.ROOT)
            val productInfo = actionsHolder.productInfo
            // Lowercasing with Locale.ROOT keeps the key independent of the device language. A
            // label "B" looks up "nutri_score_b", a missing label looks up "nutri_score_unknown",
            // and a missing cache entry falls back to defaultNutriScore().
            val score = cacheStore["nutri_score_${lowerCase ?: "unknown"}"] ?: cacheStore.defaultNutriScore()
            productInfo.nutriScoreNode.setScore(score)
            productInfo.nutriScoreNode.setActive(!isFoodstuff)
            logger.debug("${tag(id)} setNutrition, isInfoVisible:${itemDelegate.isCheckout}")
        }
    }

    companion object {
        internal fun tag(id: String): String {
            return "[$id]"
        }

        /**
         * Pads an operation to at least 2000 ms and returns the difference. An input of 500 waits
         * 1500 and returns 1500. An input of 2500 returns −500 without waiting. An input of 0
         * returns 0 at once.
         */
        suspend fun waitForAtLeast2s(durationOfAddItem: Long): Long {
            if (durationOfAddItem == 0L) {
                AppLogger.instance.info("durationOfAddItem == 0 do nothing")
                return 0L
            }
            val timeToWait2s = 2000 - durationOfAddItem
            AppLogger.instance.info("waitForAtLeast2s: deltaT=$timeToWait2s")
            if (timeToWait2s > 0) {
                delay(timeToWait2s)
            }
            return timeToWait2s
        }
    }
}
