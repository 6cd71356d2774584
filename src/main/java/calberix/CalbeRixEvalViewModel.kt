/*
 * Builds the evaluation screen from a titled header, a launcher, three smiley button lines (total,
 * discount, price), an item list and a loader state, and hands their views to the component
 * factory, which returns the screen. The header's text action and the launcher share one
 * EvalHeaderAction, so both trigger the same step. Once every field exists, init starts
 * EvalScreenLoader. The overridden getters give ScanExpressEvalBase these same instances.
 */
package calberix

import base.BaseItem
import base.ItemDelegate
import base.ItemListHolder
import base.NavigationState2
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import evaluation.ScanExpressEvalBase
import app.factory.Services
import app.factory.modelInjector
import logging.Logger2
import app.transaction.PollingLauncher
import app.casino.checkitem.SmileyButtonItem
import app.deeplink.toSpannableText
import cybetia.CalbeRixState
import cybetia.SessionProvider

/**
 * calbeRixState must really be a CalbeRixState: the cast in the superclass call throws
 * ClassCastException during construction for any other SessionProvider.
 */
class CalbeRixEvalViewModel(
    val calbeRixState: SessionProvider,
    val cartAmount: String,
    val cartItemCount: Int,
    val state: Int,
) : ScanExpressEvalBase(calbeRixState as CalbeRixState) {
    val logger = Logger2("CalbeRixEvalScreen")
    /**
     * One instance serves both the header's text action and the launcher, so tapping either one
     * does the same thing.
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
                    text = Services.analyticsTracker.evalActionLabel(),
                    onTap = headerAction,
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
            // Each tap on the total line launches a new SmileyDelayCoroutine in this view model's
            // scope.
            BaseItem.launch(this) { SmileyDelayCoroutine(this@CalbeRixEvalViewModel).run() }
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
     * Starts empty. section and getItemList return this same holder, so anything added through one
     * shows through the other.
     */
    private val itemList = ItemListHolder(mutableListOf())
    val loaderState = NavigationState2()
    /**
     * Kotlin runs property initializers in declaration order, so this call must stay below header,
     * button, itemList, loaderState and the three lines, or it would read them before they are
     * set.
     */
    private val component =
        Services.componentFactory.createEvaluationView(
            this,
            header.view,
            button.view,
            itemList.list,
            loaderState.view,
            priceLine.item,
            discountLine.item,
            totalLine.item,
            Services.featureFlags.calbeRixEval(),
        )

    /** The evaluation's model, view and item list, under the names that its loader reads them by. */
    val repository = modelInjector.createCalbeRixEvalScreenModel(coroutineContext, calbeRixState)
    /**
     * The same object that getItemDelegate returns.
     */
    override val screen: CalbeRixEvalScreenVC get() = component
    val section: ItemListHolder get() = itemList

    /**
     * Placed after every property, so the loader sees a fully built view model.
     */
    init {
        BaseItem.launch(this) { EvalScreenLoader(this@CalbeRixEvalViewModel).load() }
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
