/*
 * Builds the catalog screen's presenter. It creates a titled toolbar, a card header, an item list,
 * a loader and a web binding that starts with an empty url, then passes their views to
 * sessionManager.createCardHeaderPage to get viewProxy. On init it routes back presses to
 * ToggleVisibilityAction, starts a CatalogScreenObserver, hides the header and subscribes to the
 * catalogs, whose result CatalogsReceivedHandler writes into the header. webViewShown is shared
 * with ToggleVisibilityAction, which reads it to choose between hiding the web view and dismissing
 * the screen.
 */
package app.catalog

import account.AccountStateBase
import cardheader.CardHeaderViewModel
import app.deeplink.toSpannableText
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.ui2.TitleBar
import app.ui2.TitledPopup
import cybetia.SessionSource
import tech.skot.core.components.SKWebView as BarBinding
import core.BaseItem
import core.BasePresenter
import core.ItemDelegate
import core.ItemList
import core.NavigationState
import fr.valtavik.fidelite.screens.catalog.CatalogScreenMC
import fr.valtavik.fidelite.screens.catalog.CatalogScreenObserver
import logging.AppLogger
import app.payment.state.PaymentState as LoadingState

class CatalogPresenter(val connectedState: SessionSource, val storeId : String, catalogMode : LoadingState) :
    AccountStateBase(connectedState) {

    /**
     * When true, the next back press only hides the web view, and ToggleVisibilityAction sets this
     * back to false.
     */
    var webViewShown = false

    val catalogMode: LoadingState = catalogMode

    /**
     * Property initializers run top to bottom, so this must stay above toolbarState, which uses
     * it.
     */
    private val toggleVisibility = ToggleVisibilityAction(this)

    val toolbarState = TitledPopup(
        analyticsTracker
            .cataloguesTitle
            .toSpannableText(),
        TitleBar.Action.IconAction(
            cacheStore
                .backIcon(),
            null,
            toggleVisibility
        )
    )

    val headerState = CardHeaderViewModel(connectedState)

    override val loader = NavigationState()

    val urlState = BarBinding(url = "")

    val errorState = ItemList()

    /**
     * This must stay below the five component fields because it reads their views. Init casts the
     * result to BasePresenter and to CatalogScreen, so the page that is built must be both.
     */
    val viewProxy: FlagTarget = sessionManager
        .createCardHeaderPage(
            this,
            toolbarState.titleBar,
            headerState.view,
            errorState.view,
            loader.view,
            urlState.view
        )

    init {
        (viewProxy as BasePresenter).setOnBack(toggleVisibility)
        (viewProxy as CatalogScreen).actionBar.setActionBarExpanded(true)

        AppLogger.instance.log("Opened in mode: ${catalogMode}")

        launch(CatalogScreenObserver(this))
        headerState.view.hidden = true
        subscribe(
            (connectedStateHolder as CatalogScreenMC).catalogs(),
            onSuccessSingle =  CatalogsReceivedHandler(this)
        )
    }

    fun actionBarComponent(): BaseItem = toolbarState

    fun cardHeaderComponent(): BaseItem = headerState

    fun catalogsListComponent(): ItemList = errorState

    fun webviewComponent(): BarBinding = urlState

    fun loaderComponent(): NavigationState = loader

    override fun view(): ItemDelegate = viewProxy

    // The base releases a kind-0 screen's parts under its own names.
    override val personalInfo: BaseItem get() = toolbarState

    override val navigationHandler: BaseItem get() = headerState

    override val screenState: BaseItem get() = errorState
}
