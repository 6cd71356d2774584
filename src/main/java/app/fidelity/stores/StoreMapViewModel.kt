package app.fidelity.stores

import app.actions.ServiceLocator
import app.core.AppScope
import app.dashboard.ComponentRegistry
import app.deeplink.toSpannableText
import app.dialog.AlertSpec
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.tracking.AnalyticsSink
import app.tracking.PageName
import app.tracking.PageTracker
import app.store.text.StoreText
import screens.launch
import app.transaction.PollingLauncher
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import cybetia.SessionSource
import cs.BaseItem
import cs.BasePresenter
import cs.ItemDelegate
import cs.ItemList
import cs.NavigationState
import ds.ActionButton2
import ds.ButtonSpec

/**
 * The 8 is passed to ComponentRegistry unchanged; this file does not use it again.
 */
class StoreMapViewModel(
    val connectedState: SessionSource,
    val storeId: String
) : ComponentRegistry(connectedState, 8) {

    // Shared by the title bar icon and the view's dismiss handler
    private val dismissAction = ViewModelDismissAction(this)

    /** Kind 8's model: the one store's data (StoreDetailsScreenModel), as this screen and the store actions read it. */
    override val component: StoreProvider get() = super.component as StoreProvider
    val storeProvider: StoreProvider get() = component

    private val storeListState = MessageManager()
    /**
     * The title starts empty. The close icon triggers the same dismissAction that the presenter
     * gets in init.
     */
    val mapState = TitledPopup(
        "".toSpannableText(),
        CardSectionView.TitleAction.IconAction(
            cacheStore.closeIcon(),
            null,
            dismissAction
        )
    )
    private val cameraState = NavigationState()
    private val markerState = PollingLauncher(
        action = FavoriteButtonAction(
            this
        )
    )
    private val storesState =
        ActionButton2(
            state = cacheStore.navigateIcon(),
            action = NavigateToButtonAction(this)
        )
    private val locationState =
        ActionButton2(
            state = cacheStore.phoneIcon(),
            action = PhoneButtonTapAction(this)
        )
    val selectionState = ItemList()
    val routeState = ItemList()

    /**
     * Each state above hands its spec to the controller, so those properties must stay declared
     * before this one. Kotlin runs property initializers in source order.
     */
    val mapController = sessionManager.createShopDetailsPage(
        this,
        mapState.titleBar,
        alert = storeListState.alertSpec,
        hours = selectionState.state,
        loader = cameraState.loaderView,
        makeFavoriteButton = markerState.spec as ButtonSpec,
        navigateToButton = storesState.state,
        phoneButton = locationState.state,
        services = routeState.state,
        loadAction = StoreDetailsLoadAction(
            this
        )
    )


    /**
     * The getters return the same instances the controller was built with, so the view and the
     * controller share state.
     */
    override fun getNavigationComponent(): TitledPopup {
        return mapState
    }

    override fun getSessionComponent(): MessageManager {
        return storeListState
    }

    override fun getDialogComponent(): ItemList {
        return selectionState
    }

    override fun getTabComponent(): PollingLauncher {
        return markerState
    }

    fun getMapController(): ItemDelegate {
        return mapController
    }

    /** The screen's view is its map controller (the store details page). */
    override fun view() = mapController

    // The base disposes kind 8's other parts under these names.
    override fun getGroupComponent() = selectionState
    override fun getItem() = cameraState
    override fun getInputComponent() = markerState
    override fun getActionComponent() = storesState
    override fun getConfirmComponent() = locationState
    override fun getSummaryComponent() = routeState

    fun getStatusComponent(): ActionButton2 {
        return storesState
    }

    override fun getProgressComponent(): ActionButton2 {
        return locationState
    }

    fun getOverlayComponent(): BaseItem {
        return routeState
    }

    fun getCameraState(): NavigationState {
        return cameraState
    }

    /**
     * init runs after every property initializer, so mapController already exists here.
     */
    init {
        // The same key goes to both trackers. For storeId "42" it is "store_locator_42_details".
        ServiceLocator.getService(AppScope.instance, PageTracker::class.java)
            .trackAction("store_locator_${storeId}_details")
        (mapController as BasePresenter).setOnBack(
            dismissAction
        )
        ServiceLocator.getService(AppScope.instance, AnalyticsSink::class.java)
            .trackPageName(
                PageName.store_locator,
                "store_locator_${storeId}_details",
                null
            )
        observe(component.stores, StoreSelectionHandler(this))
        // Records the visit, then shows the store's details when it is known
        launch {
            // The visit is recorded before the lookup, so it counts even when the store is
            // unknown.
            component.recordStoreVisit(storeId)
            val store = component.getStore(storeId)

            // An unknown store shows no message at all.
            if (store != null) {
                storeListState.show(
                    null,
                    message = StoreText.describeStore(store),
                    setLoading = false,
                    action = AlertSpec.ErrorAction(analyticsTracker.errorStyle(), null)
                )
            }
            StoreDetailsLoadCoroutine(this@StoreMapViewModel).run()
        }
    }

    /** The details page's catalogue tap: its task ([StoreTapCatalogTask]) opens the store's catalogues. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadStoreDetails() = kotlinx.coroutines.coroutineScope {
        (StoreTapCatalogTask(this@StoreMapViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
    }

    /** The favourite button's work ([FavoriteButtonCoroutine]): the shown store becomes my favourite. */
    suspend fun showStore() = storeProvider.recordStoreVisit(storeId)
}

/** Closes the store details screen: its title bar's close icon and the back key. */
class ViewModelDismissAction(private val viewModel: StoreMapViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dismiss()
    }
}

/** Opens the directions to the shown store, at the position the store provider gives. */
class NavigateToButtonAction(private val viewModel: StoreMapViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.launch {
            val location = viewModel.storeProvider.getStoreLocation(viewModel.storeId) ?: return@launch
            viewModel.mapController.onLocationChanged(location.latitude to location.longitude)
        }
    }
}

/** Makes the shown store the user's favourite; the favourite label follows the favourite store's cache. */
class FavoriteButtonAction(private val viewModel: StoreMapViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.launch {
            FavoriteButtonCoroutine(viewModel).run()
        }
    }
}
