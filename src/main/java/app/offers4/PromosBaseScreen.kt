package app.offers4

import app.tracking.AnalyticsSink
import app.tracking.PageName
import app.tracking.EventTracker
import common.CASH
import tech.skot.core.components.SKScreen as NavigationHelper
import di.userRepository
import helpers.getService
import cybetia.SessionSource

abstract class PromosBaseScreen(
        connectedState: SessionSource
) : NavigationHelper<CresResponse>() {

    /**
     * Built once per screen from owner and the given session source.
     */
    val promosModel: PromosModel = userRepository.createPromosModel(owner, connectedState)

    /** The screen's view and list loader, which the subclass builds. */
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("promosPresenter") abstract val presenter: framework.ItemDelegate
    abstract val listState: framework.NavigationState
    override fun view(): tech.skot.core.components.SKComponentVC? = presenter

    /** Follows the source's values while this screen lives, as the paperless screen calls it. */
    @JvmName("observeSource") fun <D> app.cache.DataSource<D>.observe(onChange: (D) -> Unit) =
        this@PromosBaseScreen.observe(this, false, null, onChange)


    /**
     * Every subclass must implement CreateAccountContract, or this cast throws ClassCastException.
     * Components are released before super.
     */
    final override fun onDestroy() = with(this as CreateAccountContract) {
        presenter.onDestroy()
        titleBar.onDestroy()
        pollsLoader.onDestroy()
        navigator.onDestroy()
        adapter.onDestroy()
        dialogs.onDestroy()
        snackBar.onDestroy()
        super.onDestroy()
    }

    final override fun onResume() {
        super.onResume()
        // Both trackers log load_BRD on every resume, not only the first one.
        getService(CASH, AnalyticsSink::class.java).apply {
            trackPageName(PageName.promos, "load_BRD", null)
        }
        getService(CASH, EventTracker::class.java).trackScreen("load_BRD")
    }

}
