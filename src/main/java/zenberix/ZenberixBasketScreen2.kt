package zenberix

import account.ScreenView
import tech.skot.core.components.SKButton as ButtonSpec
import loyalty.card.LabelCardItem
import components.BasePresenter
import components.ComponentView
import components.ItemList
import components.Navigation
import components.NavigationHelper
import components.PageLoader
import components.ScreenVC
import dates.DateParser
import flows.combineLatest
import fr.valtavik.fidelite.model.models.antigaspi.AntigaspiStatus
import header.StoreHeader
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2
import popups.AlertPresenter
import popups.BottomSheetPresenter
import zenberix.payment.ZenbeRixRecapScreen2
import recap.PaymentPollingScreen
import resources.titleOf
import services.icons
import services.strings
import services.viewInjector
import cybetia.SessionSource
import tech.skot.core.view.skSpannedString
import tech.skot.core.components.presented.a_2
import app.ui2.TitledPopup
import topbar.TitledPopupVC
import validation.BasketValidation
import kotlin.math.max

/**
 * Basket screen for one antigaspi offer. It rebuilds the list, header, buttons and countdown on
 * every status or card change, and closes itself once the offer is NotAvailable.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class ZenberixBasketScreen2(
        connectedState: SessionSource) : BasketProxyBase(connectedState, 0) {
    /**
     * Countdown coroutine for the current end date. It is replaced on each emission that has a
     * deadline and cancelled in onRemove.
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

    val screenView: ItemDelegate

    val showError: (String?) -> Unit

    init {
        val onBack: () -> Unit = { NavigationHelper.close(this) }

        zenberixBasketComponent = TitledPopup(
                titleOf(strings.zenberixBasketTitle),
                TitledPopupVC.Action.Icon(icons.back, null, onBack),
                null)

        unauthorizedHandler = AlertPresenter()

        bottomSheet = BottomSheetPresenter()

        sessionSource = a_2()

        pageState = PageLoader()

        transientComponent = ItemList()

        firstButton = ButtonSpec(hidden = true)

        secondButton = ButtonSpec(hidden = true)

        validateButton = ButtonSpec()

        labelCard = LabelCardItem(
                skSpannedString { },
                icons.loyaltyCard,
                { Navigation.rootStack.push(ScreenView(connectedState)) },
                { Navigation.rootStack.push(ScreenView(connectedState)) }
        )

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

        // A null message shows nothing, so an exception without a message fails silently.
        showError = { message ->
            if (message != null) {
                sessionSource.w(message)
            }
        }

        // Decide where to go from the basket once it has been checked
        launchSafely {
            try {
                // Any exception from validateBasket goes to showError. CLEAR_SESSION only shows an
                // alert, and the screen stays open.
                when ((model as ZenberixBasketModel).validateBasket()) {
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
                        unauthorizedHandler.show(strings.sessionClearedTitle, strings.sessionClearedMessage)
                    }
                    BasketValidation.NO_CURRENT_ORDER -> logger.debug("no current order")
                    BasketValidation.NOT_AVAILABLE -> logger.debug("zenberix not available")
                }
            } catch (e: Exception) {
                showError(e.message)
            }
        }

        (screenView as ScreenVC).onBack = onBack

        // Both flows must have emitted before this runs, and a new emission from either one
        // rebuilds the whole screen.
        observe(combineLatest((model as ZenberixBasketModel).antigaspiStatus, (model as ZenberixBasketModel).cardState)) { (status, card) ->
            if (status is AntigaspiStatus.Available) {
                logger.debug("Available")
                val antigaspi = status.antigaspi
                // Items with nothing available and nothing reserved are hidden. For example,
                // available 0 and reserved 0 is dropped, while available 0 and reserved 2 is kept.
                transientComponent.items = antigaspi.items
                        .filter { it.availableQuantity + it.reservedQuantity != 0 }
                        .map { ZenberixBasketItem(it, QuantityPickerAction(antigaspi, it, this)) }
                screenView.header = StoreHeader(antigaspi.storeName, icons.store)
                screenView.title = skSpannedString(AppendProductNameSpan(antigaspi))
                // This uses all items, not just the filtered list. The screen is empty when their
                // total available plus reserved is zero.
                screenView.isEmpty = antigaspi.items.sumOf { it.availableQuantity + it.reservedQuantity } == 0

                val deadline = antigaspi.endDate?.let { DateParser.parse(it) }
                // The earlier countdown is cancelled first so only one runs. With no end date, any
                // earlier countdown keeps going.
                if (deadline != null) {
                    job?.cancel()
                    job = launch { CountdownCoroutine(this@ZenberixBasketScreen2, deadline)() }
                }

                screenView.infoButton.hidden = false
                screenView.infoButton.onTap = SelectItemAction(this, antigaspi)
                screenView.detailsButton.hidden = false
                screenView.detailsButton.onTap = ShowDetailsAction(this, antigaspi)

                val labelCardView = labelCard.view
                launchSafely { UpdateLabelCardCoroutine(labelCardView, this@ZenberixBasketScreen2, card, antigaspi)() }

                val savedAmount = antigaspi.savedAmount
                // A null or 0.0 amount falls back to the plain validate label. Otherwise the
                // decimal point becomes a comma, so 3.5 shows "3,5" and 3.0 shows "3,0".
                val label = if (savedAmount != null && savedAmount != 0.0) {
                    strings.amountButtonFormat.format(savedAmount.toString().replace(".", ","))
                } else {
                    strings.validateButtonLabel
                }
                validateButton.label = label

                // This takes the larger of the basket count and the reserved total. For example,
                // basketQuantity 2 with reserved 1 and 3 gives 4.
                val quantity = max(antigaspi.basketQuantity, antigaspi.items.sumOf { it.reservedQuantity })
                screenView.validateAction.onTap = ValidateBasketAction(antigaspi, this, quantity, connectedState)
            } else if (status == AntigaspiStatus.NotAvailable) {
                NavigationHelper.close(this)
            }
        }
    }

    /**
     * The countdown is launched separately, so it is stopped here when the screen goes away.
     */
    override fun onRemove() {
        super.onRemove()
        job?.cancel()
    }

    /**
     * These overrides give the base class the components built in init.
     */
    override fun topBarComponent(): BasePresenter = zenberixBasketComponent

    override fun alertComponent(): BasePresenter = unauthorizedHandler

    override fun listComponent(): ItemList = transientComponent

    override fun bottomSheetComponent(): BasePresenter = bottomSheet

    override fun firstButtonComponent(): ButtonSpec = firstButton

    override fun secondButtonComponent(): ButtonSpec = secondButton

    override fun loaderComponent(): PageLoader = pageState

    override fun validateButtonComponent(): ButtonSpec = validateButton

    override fun componentView(): ComponentView = screenView

    override fun labelCardComponent(): LabelCardItem = labelCard

    override fun presentedComponent(): BasePresenter = sessionSource
}
