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

/**
 * The view of a dashboard article's product screen (the view injector's createListView): the action
 * bar, the list and the loader, each bound into its part of the layout, and the screen's dialog.
 */
class DashboardProductScreenUi(
    private val actionBar: app.ui2.ActionBarVC,
    private val list: components.ListSpec,
    private val loader: components.LoaderPresenter,
    override val visibilityListener: components.VisibilityListener,
    private val dialog: app.dialog.DialogVC,
) : tech.skot.core.components.SKScreenViewProxy<app.ui.binding.ListLoaderBinding>() {
    override val layoutId: Int? = fr.valtavik.fidelite.R.layout.dashboard_product_screen

    override val activityClass = fr.valtavik.fidelite.android.BaseActivity::class.java

    override fun bindingOf(view: android.view.View) = app.ui.binding.ListLoaderBinding.bind(view)

    override fun createHolder(activity: tech.skot.core.components.SKActivity, fragment: androidx.fragment.app.Fragment?, binding: app.ui.binding.ListLoaderBinding) =
        tech.skot.core.components.SKScreenView(this, activity, fragment, binding).apply {
            binders.add(actionBar.bindTo(activity, fragment, binding.actionBar))
            binders.add(list.bindTo(activity, fragment, binding.list))
            binders.add(loader.bindTo(activity, fragment, binding.loader.root))
            binders.add(dialog.bindTo(activity, fragment, Unit))
        }
}

/**
 * A dashboard article's product screen (the view injector's list view): the product's name in the
 * title bar, whose close button closes it, and the session's offers on the product (the article's
 * offers) as offer cards.
 */
class DashboardProductScreen(
    connectedState: cybetia.ConnectedState,
    article: fr.valtavik.fidelite.model.models.dashboard.Article,
) : components.NavigationHelper() {
    private val actionBar = app.ui2.TitledPopup(
        app.deeplink.asText(article.product_name),
        app.ui2.ButtonContent.Action.Label(app.factory.commonTranslations.closeLabel, null) { dismiss() },
        null,
        10
    )
    private val list = tech.skot.core.components.SKList()
    private val loader = tech.skot.core.components.SKLoader()
    private val dialog = tech.skot.core.components.presented.SKDialog()

    override val view = app.factory.componentFactory.createListView(actionBar.view, list.view, loader.view, this, dialog.view)

    init {
        observe(connectedState.offersBusiness.availableOffers) { offers ->
            list.setItems(offers.filter { it.id in article.offersId }.mapNotNull {
                app.offers4.createOfferCard(it, connectedState, dialog, null, app.ui2.ChipSection.ChipStyle.FULL_WIDTH, offers)
            })
        }
    }

    override fun release() {
        actionBar.release()
        list.release()
        loader.release()
        dialog.release()
        super.release()
    }
}
