/*
 * Shows one transaction's receipt and lets the user share it as an image. The init block creates
 * the title bar, list, export state, loader and share launcher and hands their views to the view
 * injector's share-receipt screen. It then loads the fidelity card and the transaction detail in a
 * coroutine. populateScreen builds the same sections twice: once for the on-screen list, which
 * ends with a demat item, and once for the export list, which ends with a spacer.
 * fidelityCardInfos has to be set before the builders run, because product rows read it.
 */
package transactiondetail

import app.actions.ServiceLocator
import app.core.AppScope
import app.core.TypeHelper
import app.factory.colors
import app.factory.fonts
import app.factory.icons
import app.factory.strings
import app.factory.viewInjector
import app.receipt.AccordedAdvantage
import app.receipt.CategoryWithProducts
import app.receipt.PaymentMode
import app.receipt.TransactionDetail
import app.deeplink.asCasinoPrice
import app.deeplink.toSpannableText as textSpans
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.EventType
import app.tracking.PageTracker
import app.transaction.AdapterState
import app.transaction.TransactionTitleRow
import app.transaction.CategoryHeaderItem
import app.transaction.PollingLauncher
import app.transaction.TransactionDematItem
import app.transaction.TransactionDetailModel
import app.transaction.TransactionHeaderItem
import app.transaction.TransactionProductItemModel
import app.transaction.TransactionSummaryRow
import composite.DelegatingSource
import cybetia.ConnectedState
import dates.dateForFileName
import java.text.DecimalFormat as DecimalFormatter
import fr.valtavik.fidelite.model.models.transactions.Transaction
import fr.valtavik.fidelite.model.models.transactions.TransactionsNeededRefresh
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import skview.Dimension
import tech.skot.core.view.skSpannedString
import app.ui2.ActionBarVC
import app.ui2.CardSectionView
import app.ui2.TitledPopup as SlotSectionCompat
import tech.skot.core.components.SKList as CardSectionViewCompat
import components.BaseItem as Component
import tech.skot.core.components.SKLoader as PresenterState
import tech.skot.core.components.SKScreenVC as ScreenView
import cs.BasePresenter as ScreenViewProxy
import transactiondetail.EndTripRepository as NavigationState
import tech.skot.core.components.presented.a_2

class TransactionDetailScreen(
    transaction: Transaction,
    val connectedState: ConnectedState,
) : TransactionDetailBaseScreen(connectedState) {

    /**
     * Assigned inside the init coroutine before populateScreen runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fidelityCardInfos: FidelityCardInfos

    val titleBar: SlotSectionCompat
    val pagedList: CardSectionViewCompat
    /**
     * Holds the exporter used for sharing and the separate list that populateScreen fills with the
     * export copy.
     */
    val exportState: AdapterState
    /**
     * The loader component: its view goes to the screen, stateComponent returns it, and the demat
     * item receives it.
     */
    val adapter: PresenterState
    val presenterState: a_2
    /**
     * The share launcher; populateScreen calls setLoading(false) on it once both lists are filled.
     */
    val loadingIndicator: PollingLauncher
    /**
     * The view created by the view injector; view() returns it and populateScreen writes its
     * retentionLabel.
     */
    val screenState: NavigationState

    init {
        // Shared by the title bar back action and the view's back handling
        val onBack = { dismiss() }
        // Title text with a back icon whose action runs onBack.
        titleBar = SlotSectionCompat(
            textSpans(strings.transactionDetailTitle()),
            CardSectionView.TitleAction.IconAction(icons.backIcon(), null, onBack),
            null,
            10
        )
        pagedList = CardSectionViewCompat()
        exportState = AdapterState()
        adapter = PresenterState()
        presenterState = a_2()
        val shareLabel = strings.shareReceipt()
        // The share callback tracks the event, then shares the export list named the receipt number + "_" + the
        // transaction date formatted for a file name in the device time zone.
        loadingIndicator = PollingLauncher(10, null, true, null, shareLabel) {
            // The event is tracked before the screenshot is shared and carries the repository's
            // base URL.
            ServiceLocator.get(AppScope.instance, AnalyticsSink::class.java).trackEvent(
                "share_receipt",
                EventType.MyAccountEvent,
                repository.baseUrl(),
                emptyList(),
            )
            val formattedDate = transaction.audit + "_" +
                dateForFileName(transaction.date, TimeZone.currentSystemDefault())
            exportState.exporter.shareScreenshot(formattedDate)
        }
        // Runs after every component above is created, since each of their views is read here.
        screenState = viewInjector.createShareReceiptScreen(
            this,
            titleBar.view as ActionBarVC,
            pagedList.view,
            adapter.view,
            exportState.exporter,
            loadingIndicator.view,
            presenterState.f,
        )

        // Recorded once per screen construction, while the base onResume tracking fires on every
        // resume.
        ServiceLocator.get(AppScope.instance, PageTracker::class.java).trackPage("j3owke")
        (screenState as ScreenViewProxy).setOnBack(onBack)

        // The card is loaded before the detail because populateScreen's builders read
        // fidelityCardInfos.
        launchSafely {
            try {
                // This call is awaited first, so the card request and the detail request run one
                // after the other.
                fidelityCardInfos = repository.fidelityCard().get(null)
                populateScreen(
                    repository.fetchTransactionDetail(
                        retailerId = transaction.auditKey,
                        transactionId = transaction.audit,
                    )
                )
            } catch (refresh: TransactionsNeededRefresh) {
                // A TransactionsNeededRefresh from either call closes the screen instead of
                // showing anything; other exceptions are not caught here and reach launchSafely.
                dismiss()
            }
        }
    }

    /**
     * At most two fraction digits with trailing zeros dropped: 3.0 formats as 3, and 2.456 formats
     * as 2.46 under DecimalFormat's default HALF_EVEN rounding.
     */
    val decimalFormat: DecimalFormatter = DecimalFormatter("0.##")

    fun populateScreen(transactionDetails: TransactionDetail) {
        val today = Clock.System.now()

        // Days remaining out of a 180-day period since the transaction
        val daysLeft: Int =
            180 - transactionDetails.date.daysUntil(today, TimeZone.currentSystemDefault())

        // For a transaction 30 days before today, daysLeft is 180 - 30 = 150; past 180 days the
        // value is negative and is shown as is, in bold through QuantityLineSpan.
        screenState.retentionLabel = skSpannedString(QuantityLineSpan(daysLeft))

        val cardInfos = transactionDetails.fid
        // The header's first argument is true when the card info has no shortFid; the other
        // arguments come straight from the detail.
        val prices: Component = TransactionHeaderItem(
            cardInfos.shortFid == null,
            transactionDetails.paidAmount,
            transactionDetails.totalDiscount,
            cardInfos.cardType,
            transactionDetails.savings,
            transactionDetails.storeName,
            transactionDetails.date
        )

        // withItems puts the category sections under the header, and the other sections are
        // appended in display order: promotions and totals, payments, advantages, detail, then the
        // demat item.
        val transactionItems = prices.withItems(buildCategoryHeaders(transactionDetails.productsByCategory)) +
            buildPromotionNestingFor(transactionDetails) +
            buildPaymentItems(transactionDetails.paymentModes) +
            buildProductItems(transactionDetails.accordedAdvantages) +
            TransactionTitleRow(strings.detailTitle()).withItem(TransactionDetailModel(transactionDetails)) +
            TransactionDematItem(adapter, connectedState, LoadRetentionLambda(this))

        pagedList.setItems(transactionItems)

        // Same content for the exported receipt, ending with a spacer
        val detailsSection: Component = TransactionHeaderItem(
            cardInfos.shortFid == null,
            transactionDetails.paidAmount,
            transactionDetails.totalDiscount,
            cardInfos.cardType,
            transactionDetails.savings,
            transactionDetails.storeName,
            transactionDetails.date
        )

        // Every builder runs again, so the rows are new objects as well; the only difference is
        // the final 16-unit spacer in place of the demat item.
        val transactionItems2 = detailsSection.withItems(buildCategoryHeaders(transactionDetails.productsByCategory)) +
            buildPromotionNestingFor(transactionDetails) +
            buildPaymentItems(transactionDetails.paymentModes) +
            buildProductItems(transactionDetails.accordedAdvantages) +
            TransactionTitleRow(strings.detailTitle()).withItem(TransactionDetailModel(transactionDetails)) +
            PollingLauncher(Dimension(16))

        exportState.list.setItems(transactionItems2)
        // Reached only after both lists are set, so loading ends once there is content to share.
        loadingIndicator.setLoading(false)
    }

    /**
     * Returns the payment-modes title followed by one row per payment mode, with the label at 0.9
     * scale through ScaleLambda and the amount in the default font through FontPriceLambda.
     */
    fun buildPaymentItems(savingDisplayData: List<PaymentMode>): List<Component> {
        val transactionDetailSection: Component = TransactionTitleRow(strings.paymentModesTitle())

        val rows = savingDisplayData.map { payment ->
            TransactionSummaryRow(
                skSpannedString { scale(0.9f, ScaleLambda(payment)) },
                skSpannedString { font(fonts.defaultFont(), FontPriceLambda(payment)) },
                null
            )
        }

        return transactionDetailSection.withItems(rows)
    }

    /**
     * Returns the advantages title followed by one row per advantage, with the name at 0.9 scale
     * in the default font and the amount in the savings color; the amount text is empty when the
     * amount is not positive.
     */
    fun buildProductItems(products: List<AccordedAdvantage>): List<Component> {
        val transactionDetailSection: Component = TransactionTitleRow(strings.advantagesTitle())

        val rows = products.map { product: AccordedAdvantage ->
            TransactionSummaryRow(
                skSpannedString { font(fonts.defaultFont(), FontSizeSpan(product)) },
                skSpannedString { colored(colors.savingsColor(), ColoredLineAmountSpan(product)) },
                if (product.type == "PME") {
                    TypeHelper.cardLogo(fidelityCardInfos)
                } else null
            )
        }
        return transactionDetailSection.withItems(rows)
    }

    /**
     * Sorts categories by order, then flattens each category's header, its product items and a
     * 9-unit spacer into one list; categories with orders 2 and 1 come out with the order-1
     * category first.
     */
    fun buildCategoryHeaders(categories: List<CategoryWithProducts>): List<Component> {
        return categories
            .sortedWith(CategoryComparator())
            .map { categoryWithProducts: CategoryWithProducts ->
                val categoryHeaderItem: Component = CategoryHeaderItem(categoryWithProducts.category)
                categoryHeaderItem.withItems(
                    categoryWithProducts.products.map { product ->
                        TransactionProductItemModel(product, fidelityCardInfos)
                    }
                ) + PollingLauncher(Dimension(9))
            }
            .flatten()
    }

    /**
     * Builds the totals block in this order: a summary row with a nested discount row, one row per
     * reduction, a DelegatingSource(1), the ticket row, the paid total, one row per tva entry, and
     * a closing DelegatingSource(1).
     */
    fun buildPromotionNestingFor(transactionDetails: TransactionDetail): List<Component> {
        val promotionTotal: Component = TransactionSummaryRow(
            skSpannedString(SpannedLabelLambda),
            skSpannedString(SpannedAmountLambda(transactionDetails)),
            null
        )

        val promotionItems = promotionTotal.withItem(
            TransactionSummaryRow(
                skSpannedString(SpannedDbValueLambda),
                skSpannedString(DiscountColoredLambda(transactionDetails)),
                null
            )
        )

        val list5 = transactionDetails.reductions.map { promotion: AccordedAdvantage ->
            TransactionSummaryRow(
                skSpannedString(SpannedValueLambda(promotion)),
                skSpannedString(DiscountSpanLambda(promotion)),
                null
            )
        }

        // The ticket row's label is the summary label in the default font, through
        // ColoredSpanBuilder, and its value comes from TicketSpanConfig.
        val promotionTotal2 = promotionItems + list5 + DelegatingSource(1) +
            TransactionSummaryRow(
                skSpannedString(ColoredSpanBuilder),
                skSpannedString { TicketSpanConfig(transactionDetails)(this) },
                null
            )

        // Formatted once here and passed to TotalAmountItem as a ready string.
        val paidAmount = transactionDetails.paidAmount.asCasinoPrice()
        val withPaidAmount = promotionTotal2 + TotalAmountItem(paidAmount)

        // Inside skSpannedString's lambda, this is the span builder, so the screen is named as
        // this@TransactionDetailScreen and the builder is passed on as this.
        val taxRows = transactionDetails.tva.map { taxAmount ->
            TransactionSummaryRow(
                skSpannedString { TransactionAmountSpanConfig(this@TransactionDetailScreen, taxAmount)(this) },
                skSpannedString { AmountTextConfig(taxAmount)(this) },
                null
            )
        }

        return withPaidAmount + taxRows + DelegatingSource(1)
    }

    /**
     * The loader component serves as the screen's state component.
     */
    override fun stateComponent(): PresenterState = adapter

    override fun view(): ScreenView = screenState

    companion object
}

/** Orders a receipt's categories as the shopping list orders its own: by each category's order. */
class CategoryComparator : Comparator<CategoryWithProducts> {
    /**
     * Compares categories by ascending order; ties return 0, and since sortedWith is stable, equal
     * categories keep their receipt order.
     */
    override fun compare(first: CategoryWithProducts, second: CategoryWithProducts) =
        first.category.order.compareTo(second.category.order)
}

/** The receipt's total row: the paid amount, on the view injector's total row. */
class TotalAmountItem(value: String) : components.BaseItem() {
    /**
     * The row view is built once, at construction, from app.factory.sessionManager's
     * transactionTotalItem using the formatted amount.
     */
    override val view = app.factory.sessionManager.transactionTotalItem(value)
}
