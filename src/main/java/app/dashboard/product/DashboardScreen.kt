/*
 * Builds a screen that shows one of three months: weekly payment and savings bars, savings
 * breakdown bars with a donut, and a ranked article list. The screen creates its parts as fields
 * and hands their models to componentFactory to build the view. The second init then loads month
 * 3. selectMonth is the one path that fetches a board, logs an analytics event and pushes every
 * figure into the view. The initial load and both arrow buttons go through it. Extension members
 * at the end map the screen's names onto the view's and the model's own names.
 */
package app.dashboard.product

import app.core.AppScope
import app.deeplink.asCasinoPrice
import app.deeplink.asText
import app.actions.ServiceLocator
import cs.BaseItem
import cs.BaseItemList
import cs.BasePresenter
import cs.ItemList
import tech.skot.core.components.SKList as ListModel
import cs.MessageState
import cs.closeScreen
import ds.ButtonSpec
import app.tracking.AnalyticsSink
import app.tracking.PageName
import app.factory.colorPalette
import app.factory.commonTranslations
import app.factory.componentFactory
import app.factory.translations
import zenberix.BasketProxyBase
import app.ui2.TitledPopup as ActionButton
import app.ui2.ButtonContent
import app.ui2.ColorInitialDelegate
import app.ui2.StepView
import app.transaction.PollingLauncher
import app.dashboard2.ArticleItem
import app.dashboard2.DefaultItem
import app.dashboard2.DualBarsModel
import app.dashboard2.PairSync
import app.dashboard2.SyncHolder as ValueChart
import app.dashboard2.ValueChart as ValueChartModel
import app.dashboard2.VerticalLegendChart
import app.dashboard2.WeekLabel
import cybetia.ConnectedState
import dateformat.weekFormatter
import kotlin.math.ceil
import kotlin.math.max
import fr.valtavik.fidelite.model.models.dashboard.DashBoard
import fr.valtavik.fidelite.model.models.dashboard.SavingDetails

// Months are numbered 1 (two months ago), 2 (previous month) and 3 (ongoing month).
class DashboardScreen(val connectedState: ConnectedState):BasketProxyBase(connectedState, 1), DashboardScreenParts{
	val closeAction: () -> Unit = { closeScreen(this) }
	override val monthSelector = ItemList(ListModel.ListStateOptions.DefaultOptions(false), false, 2)

	init{
		// Builds three selector items, one per month, with only the third (ongoing) month
		// selected, which matches selectedMonth's start value.
		monthSelector.setListWithSelected((1..3).map {
			DefaultItem(if(it == 3) true else false)
		})
	}

	// The model that the model injector built for this screen (its months' boards).
	val dataSource get() = holder

	/**
	 * This changes only after a board loads, so it always names the month currently on screen.
	 */
	var selectedMonth = 3
	/**
	 * The arrows call selectMonth with one more or one less than the shown month. selectMonth
	 * enables next only below 3 and previous only above 1.
	 */
	override val nextButton = PollingLauncher(13, false, null, null, null){selectMonth(selectedMonth+1)}
	override val previousButton = PollingLauncher(13, true, null, null, null){selectMonth(selectedMonth-1)}
	override val chartData = PairSync(VerticalLegendChart.VerticalLegend("", 0f), VerticalLegendChart.VerticalLegend("", 0f))
	override val reductionIndicator = ColorInitialDelegate(colorPalette.reductionColor)
	override val savingIndicator = ColorInitialDelegate(colorPalette.cagnottageColor)
	override val voucherIndicator = ColorInitialDelegate(colorPalette.vouchersColor)
	override val articleList = BaseItemList(mutableListOf<BaseItem>())
	override val actionButton = ActionButton(asText(translations.dashboardTitle), ButtonContent.Action.Label(commonTranslations.closeLabel, null, closeAction), null, 10)
	override val donutChart = ValueChart()
	override val messageState = MessageState()
	/**
	 * Each part passes its model to the view, so later calls on the parts and on presenter update
	 * the same view.
	 */
	override val presenter: DashboardView = componentFactory.createDashboardView(this, actionButton.model, savingIndicator.model, donutChart.model, chartData.merged, reductionIndicator.model, messageState.model, monthSelector.model, articleList.model, nextButton.model as ButtonSpec, previousButton.model as ButtonSpec, voucherIndicator.model)
	override val view get() = presenter

	// The parts that the base disposes for this kind, under its names.
	override fun getPrimaryController() = actionButton
	override fun getTextFormatter() = monthSelector
	override fun getSettings() = chartData
	override fun getBindingHost() = donutChart
	override fun getRecycler() = reductionIndicator
	override fun getAdapter() = savingIndicator
	override fun getRenderer() = voucherIndicator
	override fun getSerializer() = nextButton
	override fun getRetryPolicy() = previousButton

	/**
	 * Kotlin runs initializers in declaration order, so presenter and every part already exist
	 * when the close action is set and the first month loads.
	 */
	init{
		(presenter as BasePresenter).setCloseAction(closeAction)
		selectMonth(selectedMonth)
	}

	fun selectMonth(month: Int){
		doAsync{
			val analyticsSink = ServiceLocator.get(AppScope.current, AnalyticsSink::class.java)
			// Any month other than 2 or 3 logs this event, including an out-of-range month, which
			// then finds no board below.
			var event = "dashboard_month_previous_previous"
			when(month){
				2 ->{event = "dashboard_month_previous"}
				3 ->{event = "dashboard_month_ongoing"}
			}
			analyticsSink.trackEvent(PageName.account, event, null)
			// This cast assumes the base's holder is a DashboardSource, such as
			// DashboardDataSource; any other kind throws here.
			val source = dataSource as DashboardSource
			val board = when(month){
				1 -> source.getPreviousPreviousMonth()
				2 -> source.getPreviousMonth()
				3 -> source.getCurrentMonth()
				else -> null
			}
			// With no board, nothing is touched: the shown month, the buttons and every figure
			// keep their previous values.
			if(board != null){
				selectedMonth = month
				nextButton.setEnabled(month<3)
				previousButton.setEnabled(month>1)

				monthSelector.setListWithSelected((1..3).map {
					DefaultItem(if(it == selectedMonth) true else false)
				})
				presenter.setBarcode(board.barcode)
				// The week list must not be empty, since maxOf throws on an empty collection.
				val maxValue = board.savingsPaymentsByWeek.maxOf{max(it.payment, it.savings)}
				// The top legend is rounded up to the next multiple of 50
				val legendMax = if(maxValue == 0.0) 100.0 else max(ceil(maxValue/50)*50, 50.0)
				// The top legend sits at 100% with the full value and the second at 50% with half
				// of it. With legendMax 150, they read 150 and 75.
				val legend1 = VerticalLegendChart.VerticalLegend(legendMax.asCasinoPrice(), 100f)
				val legend2 = VerticalLegendChart.VerticalLegend((legendMax/2).asCasinoPrice(), 50f)
				chartData.merged.setLegends(Pair(legend1, legend2))
				val values = board.savingsPaymentsByWeek.map{
					// Each bar is a percent of legendMax, so with legendMax 150 a payment of 75
					// draws at 50. The entry's name is its formatted week.
					PairSync.SyncEntry(DualBarsModel(colorPalette.paymentColor, (it.payment*100/legendMax).toFloat(), colorPalette.savingsColor, (it.savings*100/legendMax).toFloat()), weekFormatter.format(it.week))
				}
				// Bars go left and week labels go right, both in the same order, so the bar at
				// index i matches the label at index i.
				chartData.left.setItems(values.map{it.item})
				chartData.right.setItems(values.map{WeekLabel(it.name)})
				presenter.setPaymentsTotal(board.savingsPaymentsByWeek.sumOf {it.payment}.asCasinoPrice())
				presenter.setSavingsTotal(board.savingsPaymentsByWeek.sumOf {it.savings}.asCasinoPrice())
				val detailObject = board.savingsDetails
				// The details show when either total savings or the reduction is nonzero. If both
				// are zero, they stay hidden even when vouchers or cagnottage are not.
				presenter.setSavingsDetailsVisible(detailObject.totalSavings != 0.0 || detailObject.reduction != 0.0)
				presenter.setTotalSavings(detailObject.totalSavings.asCasinoPrice())
				presenter.setReduction(detailObject.reduction.asCasinoPrice())
				// Each breakdown bar is scaled against total savings, with its own amount as
				// progress.
				setBarValues(presenter.reductionBar, detailObject.reduction, detailObject.totalSavings)
				presenter.setVouchers(detailObject.vouchers.asCasinoPrice())
				setBarValues(presenter.vouchersBar, detailObject.vouchers, detailObject.totalSavings)
				presenter.setCagnottage(detailObject.cagnottage.asCasinoPrice())
				setBarValues(presenter.cagnottageBar, detailObject.cagnottage, detailObject.totalSavings)
				// The donut slices come in the order reduction, cagnottage, vouchers, using the
				// same colors as the three indicators.
				val data = listOf(ValueChartModel.Value(detailObject.reduction.toFloat(), colorPalette.reductionColor), ValueChartModel.Value(detailObject.cagnottage.toFloat(), colorPalette.cagnottageColor), ValueChartModel.Value(detailObject.vouchers.toFloat(), colorPalette.vouchersColor))
				donutChart.model.setValues(data)
				val articles = board.articles
				// An empty list only hides the section. articleList keeps the items of the last
				// month that had articles.
				if(articles.isEmpty()){presenter.setArticlesVisible(false)}
				else{
					presenter.setArticlesVisible(true)
					// Ranks start at 1. Clicking an article pushes its product screen with this
					// screen's connected state.
					articleList.setItems(articles.mapIndexed{index, article -> ArticleItem(article, index+1, ArticleClick(this@DashboardScreen, article))})
				}
			}
		}
	}

	companion object{
		// Resets the bar, then scales it to maxValue and fills it up to incomingValue
		fun setBarValues(s: StepView, incomingValue: Double, maxValue: Double){
			s.setProgress(0)
			s.setMax(( maxValue*100).toInt())
			s.setProgress(( incomingValue*100).toInt())
		}
	}
}

/** The dashboard's parts, as the screen declares them (its base holds every kind's parts under other names). */
interface DashboardScreenParts {
	/**
	 * Each member is typed Any, so DashboardScreen can override it with its concrete part type.
	 */
	val monthSelector: Any
	val nextButton: Any
	val previousButton: Any
	val chartData: Any
	val reductionIndicator: Any
	val savingIndicator: Any
	val voucherIndicator: Any
	val articleList: Any
	val actionButton: Any
	val donutChart: Any
	val messageState: Any
	val presenter: Any
}

/** The tracking sink's page event, in the form the dashboard calls it. */
fun AnalyticsSink.trackEvent(page: PageName, action: String, value: String?) = trackPageName(page, action, value)

// The dashboard's view contract and its figures under the names that DashboardScreen gives them.
typealias DashboardView = ActionType

/**
 * The board's month is what selectMonth passes to setBarcode, which writes it back into the view's
 * month.
 */
val DashBoard.barcode get() = month
val SavingDetails.reduction get() = immediateReduction
fun DashboardView.setBarcode(value: String) { month = value }
fun DashboardView.setPaymentsTotal(value: String) { expensesValue = value }
fun DashboardView.setSavingsTotal(value: String) { savingsValue = value }
fun DashboardView.setSavingsDetailsVisible(value: Boolean) { isGraphSavingsDetailsVisible = value }
fun DashboardView.setTotalSavings(value: String) { savingsDetailValue = value }
fun DashboardView.setReduction(value: String) { immediateReducValue = value }
fun DashboardView.setVouchers(value: String) { vouchersValue = value }
fun DashboardView.setCagnottage(value: String) { cagnottageValue = value }
fun DashboardView.setArticlesVisible(value: Boolean) { isMostPurchasedVisible = value }
/**
 * These are the three StepViews that setBarValues fills for reduction, vouchers and cagnottage.
 */
val DashboardView.reductionBar get() = getImmediateReducProgress()
val DashboardView.vouchersBar get() = getVouchersProgress()
val DashboardView.cagnottageBar get() = getCagnottageProgress()
/**
 * Progress maps to the step index and the max maps to the step count, so setBarValues works in
 * steps of one hundredth.
 */
fun StepView.setProgress(value: Int) = setStepIndex(value)
fun StepView.setMax(value: Int) = setStepCount(value)
