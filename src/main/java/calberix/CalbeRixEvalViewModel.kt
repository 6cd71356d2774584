package calberix

import base.BaseItem
import base.ItemDelegate
import base.ItemListHolder
import base.NavigationState2
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import evaluation.ScanExpressEvalBase
import app.factory.Services
import logging.Logger2
import app.transaction.PollingLauncher
import app.casino.checkitem.SmileyButtonItem
import resources.toSpannableText
import cybetia.CalbeRixState

internal class CalbeRixEvalViewModel(
    private val calbeRixState: CalbeRixState,
    val cartAmount: String,
    val cartItemCount: Int,
    val state: Int,
) : ScanExpressEvalBase(calbeRixState) {
    private val logger = Logger2("CalbeRixEvalScreen")
    /**
     * The header text action and the bottom button share this one action, so both behave the same.
     */
    private val headerAction = EvalHeaderAction
    private val header =
        TitledPopup(
            title =
                Services.analyticsTracker
                    .evalTitle()
                    .toSpannableText(),
            action =
                CardSectionView.TitleAction.TextAction(
                    title = Services.analyticsTracker.evalActionLabel(),
                    action = headerAction,
                ),
            subtitle = null,
        )
    private val button =
        PollingLauncher(
            action = headerAction,
        )
    private val totalLine =
        SmileyButtonItem(
            imageUrl = Services.configStore.totalIcon(),
            actionTitle = Services.analyticsTracker.totalLabel(),
        ) {
            // Each tap on the total line launches a new SmileyDelayCoroutine, so repeated taps
            // start several runs.
            BaseItem.launch(
                viewModel = this,
                coroutine = SmileyDelayCoroutine(this),
            )
        }
    private val discountLine =
        SmileyButtonItem(
            imageUrl = Services.configStore.discountIcon(),
            actionTitle = Services.analyticsTracker.discountLabel(),
            LoadVouchersAction(this),
        )
    private val priceLine =
        SmileyButtonItem(
            imageUrl = Services.configStore.priceIcon(),
            actionTitle = Services.analyticsTracker.priceLabel(),
            LoadPaymentAction(this),
        )
    /**
     * Starts empty. This same list instance is handed to the component below.
     */
    private val itemList = ItemListHolder(mutableListOf())
    val loaderState = NavigationState2()
    /**
     * Built after all line items, header and button, because it reads their items and properties
     * initialize in declaration order.
     */
    private val component =
        Services.componentFactory.createCalbeRixEvalView(
            this,
            header.item,
            button.item,
            itemList.list,
            loaderState.loader,
            priceLine.item,
            discountLine.item,
            totalLine.item,
            Services.featureFlags.calbeRixEval(),
        )

    /**
     * The loader starts only after every property above is set, because init blocks run after
     * earlier declarations.
     */
    init {
        BaseItem.launch(viewModel = this, coroutine = EvalScreenLoader(this))
    }

    override fun getStateController(): BaseItem = header

    override fun getPaymentRepository(): PollingLauncher = button

    override fun getItemList(): ItemListHolder = itemList

    override fun getPriceLine(): SmileyButtonItem = priceLine

    override fun getDiscountLine(): SmileyButtonItem = discountLine

    override fun getTotalLine(): SmileyButtonItem = totalLine

    override fun getNavigation(): NavigationState2 = loaderState

    override fun getItemDelegate(): ItemDelegate = component
}
