package app.cardoptions

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.cache.CacheNamespace
import cybetia.ConnectedState

class AutoLightController(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : FilterPanelView, CoroutineScope {

    private val autoLightFlow = connectedState.myCardsBusiness.autoLightEntry
    private val stateFlow = connectedState.cardSettings.enabledEntry

    /**
     * The write goes to autoLightEntry, the same entry getSecondPanel returns, so that panel sees
     * the new value.
     */
    override fun toggleFilter(enabled: Boolean) {
        val myCardsBusiness = connectedState.myCardsBusiness
        myCardsBusiness.logger.log("changeAutoLightSetting: $enabled")
        myCardsBusiness.autoLightEntry.set(enabled)
    }

    override fun getSecondPanel(): CacheNamespace.Entry {
        return autoLightFlow
    }

    /**
     * The busy flag is written to the card-settings enabled entry, the one getFirstPanel returns.
     */
    override fun setBusy(busy: Boolean) {
                connectedState.cardSettings.setEnabled(busy)
    }

    override fun getFirstPanel(): CacheNamespace.Entry {
        return stateFlow
    }
}
