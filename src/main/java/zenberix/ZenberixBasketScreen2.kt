/*
 * Basket screen for an Antigaspi offer: init builds the child components, hands their views to
 * viewInjector.zenberixBasket and wires one back action to the title icon and the screen. It then
 * checks the basket once through the model's loadSummary, which may navigate to the recap or
 * payment polling screen or show a session-cleared alert. After that it observes the sort state
 * combined with the card state and, for an available offer, rebuilds the item rows, header,
 * countdown, info buttons, validate label and order action, while NotAvailable closes the screen.
 * The getters at the end return those components to BasketProxyBase. The row component
 * ZenberixBasketItem and the conditions action ShowDetailsAction live alongside it.
 */
package zenberix

import card.api.MyCardScreen as ScreenView
import tech.skot.core.components.SKButton as ButtonSpec
import loyalty.card.LabelCardItem
import components.BaseItem as BasePresenter
import tech.skot.core.components.SKComponentVC as ComponentView
import components.ItemList
import components.Navigation
import components.NavigationHelper
import components.PageLoader
import flows.combineLatest
import header.StoreHeader
import fr.valtavik.fidelite.model.models.antigaspi.AntigaspiStatus
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2
import popups.AlertPresenter
import popups.BottomSheetPresenter
import zenberix.payment.ZenbeRixRecapScreen2
import zenberix.payment.ZenbeRixPaymentScreen as PaymentPollingScreen
import app.deeplink.toSpannableText as titleOf
import services.icons
import services.strings
import services.viewInjector
import cybetia.SessionSource
import tech.skot.core.view.skSpannedString
import tech.skot.core.components.presented.a_2
import app.ui2.TitledPopup
import app.ui2.CardSectionView
import validation.BasketValidation
import kotlin.math.max

@ExperimentalCoroutinesApi
@FlowPreview
class ZenberixBasketScreen2(
        connectedState: SessionSource) : BasketProxyBase(connectedState, 0) {
    /**
     * Countdown job for the current deadline, kept so it can be cancelled before a new one starts
     * and when the screen is removed.
     */
    var job: Job? = null

    val logger = Logger2("ZenberixBasketScreen")

    val zenberixBasketComponent: TitledPopup

    val unauthorizedHandler: AlertPresenter

    val bottomSheet: BottomSheetPresenter

    val sessionSource: a_2

    val pageState: PageLoader

    val transientComponent: ItemList

    val firstButton: ButtonSpec

    val secondButton: ButtonSpec

    val validateButton: ButtonSpec

    val labelCard: LabelCardItem

    val screenView: BasketsView.Model

    val showError: (String?) -> Unit

    /** The basket's model, which the model injector builds on the screen's session. */
    val model = app.factory.userRepository.createZenberixBasketScreenModel(scope, connectedState)

    init {
        // Shared back action, used by the title bar's back icon and by setOnBack below; both close
        // this screen through NavigationHelper.
        val onBack: () -> Unit = { NavigationHelper.close(this) }

        zenberixBasketComponent = TitledPopup(
                titleOf(strings.zenberixBasketTitle),
                CardSectionView.TitleAction.IconAction(icons.back, null, onBack),
                null)

        unauthorizedHandler = AlertPresenter()

        bottomSheet = BottomSheetPresenter()

        sessionSource = a_2()

        pageState = PageLoader()

        transientComponent = ItemList()

        // The first and second buttons start hidden, while the validate button starts visible and
        // gets its label once the offer is available.
        firstButton = ButtonSpec(hidden = true)

        secondButton = ButtonSpec(hidden = true)

        validateButton = ButtonSpec()

        // The card label starts with empty text, which UpdateLabelCardCoroutine fills later;
        // tapping the label or its icon pushes the card screen on the root stack.
        labelCard = LabelCardItem(
                skSpannedString { },
                rightIcon = icons.loyaltyCard,
                onTap = { Navigation.rootStack.push(ScreenView(connectedState)) },
                rightIconTap = { Navigation.rootStack.push(ScreenView(connectedState)) }
        )

        // The views are passed by position, so their order must match the parameters of
        // viewInjector.zenberixBasket.
        screenView = viewInjector.zenberixBasket(
                this,
                zenberixBasketComponent.view,
                unauthorizedHandler.view,
                transientComponent.view,
                bottomSheet.view,
                firstButton.view,
                pageState.view,
                secondButton.view,
                validateButton.view,
                labelCard.view,
                sessionSource.f,
                skSpannedString { },
                skSpannedString { }
        )

        // A null message shows nothing; any other message is passed to sessionSource.w.
        showError = { message ->
            if (message != null) {
                sessionSource.w(message)
            }
        }

        // Decide where to go from the basket once it has been checked
        launchSafely {
            try {
                // loadSummary runs once when the screen is built; only GOTO_RECAP and
                // GOTO_PAYMENT_POLLING leave the basket, CLEAR_SESSION shows an alert, and the
                // remaining outcomes are only logged.
                when ((model as ZenberixBasketModel).loadSummary()) {
                    BasketValidation.STAY_IN_BASKET -> logger.debug("stay in basket")
                    BasketValidation.GOTO_RECAP -> {
                        logger.debug("goto recap screen")
                        navigateTo(ZenbeRixRecapScreen2(connectedState))
                    }
                    BasketValidation.GOTO_PAYMENT_POLLING -> {
                        logger.debug("goto payment polling")
                        navigateTo(PaymentPollingScreen(connectedState, true))
                    }
                    BasketValidation.CLEAR_SESSION -> {
                        logger.debug("clear session and stay in basket")
                        // The alert appears through unauthorizedHandler, whose view was handed to
                        // the screen view above.
                        unauthorizedHandler.show(strings.sessionClearedTitle, strings.sessionClearedMessage)
                    }
                    BasketValidation.NO_CURRENT_ORDER -> logger.debug("no current order")
                    BasketValidation.NOT_AVAILABLE -> logger.debug("zenberix not available")
                    // The six states stand above under the screen's names, which Kotlin can't count.
                    else -> {}
                }
            } catch (e: Exception) {
                // A failing loadSummary goes through showError, so an exception without a message
                // shows nothing.
                showError(e.message)
            }
        }

        (screenView as tech.skot.core.components.SKScreenViewProxy<*>).setOnBack(onBack)

        // Each emission of the combined sort and card states reruns this block with the pair
        // destructured as status and card.
        observe(combineLatest((model as ZenberixBasketModel).getSortState(), (model as ZenberixBasketModel).cardState)) { (status, card) ->
            if (status is AntigaspiStatus.Available) {
                logger.debug("Available")
                val antigaspi = status.antigaspi
                // Items with no available or reserved units are dropped, e.g. 0 available and 0
                // reserved hides the row while 0 available and 2 reserved keeps it; each row's add
                // buttons open the quantity picker for that item.
                transientComponent.items = antigaspi.items
                        .filter { it.availableQuantity + it.reservedQuantity != 0 }
                        .map { ZenberixBasketItem(it, QuantityPickerAction(antigaspi, it, this)) }
                // A missing card or store gives an empty header title.
                screenView.header = StoreHeader(card?.store?.title ?: "", icons.store)
                screenView.pageIntro = skSpannedString(AppendProductNameSpan(antigaspi))
                // The flag sums available plus reserved over all items, e.g. two items at 0 and 0
                // give 0 and set it, while one item with 1 available clears it.
                screenView.hasEmptyBasket = antigaspi.items.sumOf { it.availableQuantity + it.reservedQuantity } == 0

                // When endDate is null or parses to null, a countdown already running keeps going.
                val deadline = antigaspi.endDate?.let { DateParser.parse(it) }
                if (deadline != null) {
                    // The previous countdown is cancelled first so repeated emissions do not stack
                    // countdowns.
                    job?.cancel()
                    // launch returns the Job kept in job, which the next emission and onRemove
                    // cancel.
                    job = launch { CountdownCoroutine(this@ZenberixBasketScreen2, deadline)() }
                }

                screenView.howItWorksBtn.hidden = false
                screenView.howItWorksBtn.onTap = SelectItemAction(this, antigaspi)
                screenView.offerConditionsBtn.hidden = false
                screenView.offerConditionsBtn.onTap = ShowDetailsAction(this, antigaspi)

                // The label card view is read here and handed, with the card and the offer, to
                // UpdateLabelCardCoroutine.
                val labelCardView = labelCard.view
                launchSafely { UpdateLabelCardCoroutine(labelCardView, this@ZenberixBasketScreen2, card, antigaspi)() }

                val savedAmount = antigaspi.savedAmount
                // A saved amount that is null or exactly 0.0 falls back to the plain validate
                // label; otherwise its decimal point becomes a comma, e.g. 3.5 is shown as 3,5
                // inside amountButtonFormat.
                val label = if (savedAmount != null && savedAmount != 0.0) {
                    strings.amountButtonFormat.format(savedAmount.toString().replace(".", ","))
                } else {
                    strings.validateButtonLabel
                }
                validateButton.setLabel(label)

                // The order quantity is the larger of basketQuantity and the sum of reserved
                // units, e.g. basketQuantity 2 with reserved 1 and 3 gives 4.
                val quantity = max(antigaspi.basketQuantity, antigaspi.items.sumOf { it.reservedQuantity })
                screenView.orderBtn.onTap = ValidateBasketAction(antigaspi, this, quantity, connectedState)
            } else if (status == AntigaspiStatus.NotAvailable) {
                // Any status other than Available and NotAvailable leaves the last rendered state
                // as it is.
                NavigationHelper.close(this)
            }
        }
    }

    override fun onRemove() {
        super.onRemove()
        // Only the countdown held in job is cancelled here; coroutines started through
        // launchSafely are not tracked by this field.
        job?.cancel()
    }

    /**
     * These overrides give the base class the components built in init, under the getters that
     * its kind 0 releases, and the screen's view.
     */
    override fun getPrimaryController(): BasePresenter = zenberixBasketComponent

    override fun getSecondaryController(): BasePresenter = unauthorizedHandler

    override fun getClickHandler(): ItemList = transientComponent

    override fun getRouter(): BasePresenter = bottomSheet

    override fun getTracker(): ButtonSpec = firstButton

    override fun getScheduler(): ButtonSpec = secondButton

    override fun getStatusView(): PageLoader = pageState

    override fun getCounter(): ButtonSpec = validateButton

    override fun viewProxy(): ComponentView = screenView

    override fun getLocationManager(): LabelCardItem = labelCard

    override fun getCurrentItem(): BasePresenter = sessionSource
}

/**
 * A row of the anti-waste basket: the item's title, prices and quantity, and its description's
 * bullets behind the details button; its add buttons open the quantity picker ([onTap]).
 */
internal class ZenberixBasketItem(item: fr.valtavik.fidelite.model.models.antigaspi.Antigaspi.Item, onTap: () -> Unit) : components.BaseItem() {
    /**
     * Both add buttons share the picker callback, so tapping either opens the same quantity
     * picker.
     */
    private val addBtn = ButtonSpec(onTap = onTap)
    private val addedBtn = ButtonSpec(onTap = onTap)
    private val bottomSheet = BottomSheetPresenter()
    private val details = ItemList()
    private val loader = PageLoader()
    private val seeDetailBtn = ButtonSpec()

    /**
     * Old and new prices go through formatPrice, and a null title is shown as an empty string.
     */
    val row = viewInjector.basketItemScreen(
        addBtn.view,
        addedBtn.view,
        bottomSheet.view,
        details.view,
        loader.view as tech.skot.core.components.SKLoaderViewProxy,
        seeDetailBtn.view,
        skSpannedString { append(app.deeplink.formatPrice(item.oldPrice)) },
        skSpannedString { append(app.deeplink.formatPrice(item.price)) },
        item.quantity,
        item.title ?: "",
    )

    init {
        // Each description entry becomes a BulletDescription in the details list, which the
        // details button reveals.
        details.items = item.description.map { BulletDescription(it) }
        row.quantity = item.quantity
        // The added group is shown only for a quantity above zero.
        row.showAddedGroup = item.quantity > 0
        // Each tap on the details button flips isExpanded, so taps alternate between open and
        // closed.
        seeDetailBtn.view.onTap = { row.isExpanded = !row.isExpanded }
    }

    override fun viewProxy() = row

    override fun release() {
        // All six child components are released before the base release.
        listOf(addBtn, addedBtn, bottomSheet, details, loader, seeDetailBtn).forEach { it.release() }
        super.release()
    }
}

/** The basket's offer conditions button: opens the offer's terms (CguScreen, on their link). */
internal class ShowDetailsAction(
    private val screen: ZenberixBasketScreen2,
    private val antigaspi: fr.valtavik.fidelite.model.models.antigaspi.Antigaspi,
) : () -> Unit {
    override fun invoke() = screen.navigateTo(CguScreen(antigaspi.cguLink))
}
