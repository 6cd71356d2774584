/*
 * Builds a debug popup with a title bar that closes on its icon and two toggles, debug mode and
 * fake GPS, wired to flowService cast as TripStateHolder. Each toggle first writes to the holder,
 * then copies its value into debugOptionsState. The init coroutine watches that state. While debug
 * mode is on, it forwards the holder's stateFlow to a DebugEventCollector. When debug mode is off,
 * it clears the message and warning and emits nothing. Both switches are seeded from the holder
 * when the view is built.
 */
package app.calberix

import app.deeplink.toSpannableText
import app.factory.componentFactory
import app.factory.iconResources
import app.factory.stringResources
import app.ui2.HeaderConfig
import app.ui2.TitledPopup
import app.ui2.ToggleItem
import card.api.AbstractCardFlowScreen
import cybetia.SessionSource
import cs.BaseItem
import cs.BasePresenter
import cs.ItemDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest

class CalbeRixDebugScreen(connectedState: SessionSource) : AbstractCardFlowScreen(connectedState, 6) {

    /**
     * Seeded from the holder so the first transformLatest pass matches the current mode: if
     * isActive() is already true, location updates start without touching the toggle.
     */
    private val debugOptionsState = MutableStateFlow(DebugOptions((flowService as TripStateHolder).isActive(), (flowService as TripStateHolder).isLoading()))
    override val header: BaseItem
        get() = debugBar
    override val firstField: ToggleItem
        get() = debugModeItem
    override val secondField: ToggleItem
        get() = fakeGpsItem
    override val screenView: ItemDelegate
        get() = debugScreenView

    private val debugBar = TitledPopup(
        "${stringResources.appName()} Debug".toSpannableText(),
        HeaderConfig.TitleAction.IconAction(
            iconResources.backClose(),
            null,
            { this@CalbeRixDebugScreen.navigateBack() }),
        null,
        10,
    )

    private val debugModeItem = ToggleItem("Debug mode") {
        (flowService as TripStateHolder).setActive(it)
        debugOptionsState.value = debugOptionsState.value.copy(isDebugMode = it)
    }

    private val fakeGpsItem = ToggleItem("Fake GPS") {
        (flowService as TripStateHolder).setLoading(it)
        debugOptionsState.value = debugOptionsState.value.copy(isFakeGpsEnabled = it)
    }

    data class DebugOptions(
        val isDebugMode: Boolean,
        val isFakeGpsEnabled: Boolean,
    )

    internal val debugScreenView = componentFactory.createCalbeRixDebugView(
        this,
        debugBar.titleBar,
        debugModeItem.item,
        fakeGpsItem.item
    ).also {
        (it as BasePresenter).setOnBack { this@CalbeRixDebugScreen.navigateBack() }
        (it as CalbeRixDebugView).toggleOne.switchView.isChecked = (flowService as TripStateHolder).isActive()
        /**
         * The cast on the line above smart-casts it to CalbeRixDebugView, so toggleTwo is
         * reachable without a second cast.
         */
        it.toggleTwo.switchView.isChecked = (flowService as TripStateHolder).isLoading()
    }

    /**
     * Placed after debugScreenView so the view is initialized before the coroutine can touch it.
     */
    init {
        launchCoroutine {
            // transformLatest cancels the running block on every new options value. Turning debug
            // mode off stops the location stream, and flipping fake GPS while debug mode stays on
            // restarts it.
            debugOptionsState.transformLatest {
                if (it.isDebugMode) {
                    emitAll((flowService as TripStateHolder).stateFlow)
                } else {
                    debugScreenView.showMessage(null)
                    debugScreenView.showWarning(null)
                    emitAll(emptyFlow())
                }
            }.collect(DebugEventCollector(screen = this@CalbeRixDebugScreen))
        }
    }
}
