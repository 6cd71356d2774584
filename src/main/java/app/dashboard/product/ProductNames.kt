package app.dashboard.product

/** The tap on a product's nutritional details row (NutritionalDetailsItem). */
typealias ProductDetailsAction = () -> Unit

/** A part's view, as the dashboard hands its parts' views to its own view. */
internal val components.BaseItem.model: tech.skot.core.components.SKComponentVC get() = view

/** Runs [block] in the screen's scope, as the dashboard loads a month. */
fun components.BaseItem.doAsync(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launch(block = block)

/** The donut chart's view, to which the dashboard hands the month's savings. */
internal val app.dashboard2.SyncHolder.model: app.dashboard2.ValueChart get() = chart

/** The week bars' legends, as the dashboard sets them. */
fun app.dashboard2.VerticalLegendChart.setLegends(legends: Pair<app.dashboard2.VerticalLegendChart.VerticalLegend, app.dashboard2.VerticalLegendChart.VerticalLegend>) =
    setVerticalLegends(legends)

/** A week of the dashboard, named by its first day. */
val fr.valtavik.fidelite.model.models.dashboard.SavingsPaymentsByWeek.week get() = startDate

/** A bar and its week label, as the dashboard reads them. */
val app.dashboard2.PairSync.SyncEntry.item get() = model
val app.dashboard2.PairSync.SyncEntry.name get() = label

/**
 * The dashboard's view, as the dashboard screen asks the view injector for it: the monthly progress
 * view, its parts in the same order (each the view of the screen's part built for it).
 */
internal fun app.factory.ComponentFactory.createDashboardView(
    visibilityListener: app.core.VisibilityListener, actionBar: Any, cagnottageProgress: Any, circularGraph: Any,
    graphBar: Any, immediateReducProgress: Any, loader: Any, monthDotIndicators: Any, mostPurchasedList: Any,
    nextMonthButton: controls.ButtonSpec, previousMonthButton: controls.ButtonSpec, vouchersProgress: Any
) = createMonthlyProgressView(
    visibilityListener, actionBar as app.ui2.CardSectionView, cagnottageProgress as app.ui2.StepView,
    circularGraph as app.dashboard2.ValueChart, graphBar as app.dashboard2.VerticalLegendChart,
    immediateReducProgress as app.ui2.StepView, loader as components.LoaderView, monthDotIndicators as components.ListSpecBase,
    mostPurchasedList as tech.skot.core.components.SKComponentVC, nextMonthButton, previousMonthButton, vouchersProgress as app.ui2.StepView
)
