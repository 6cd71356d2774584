package app.cardoptions

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.cache.CacheNamespace
import cybetia.ConnectedState

class AutoLightController(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : FilterPanelView, MyCardOptionsModel, CoroutineScope {

    private val autoLightFlow = connectedState.myCardsBusiness.autoLightFlag
    private val stateFlow = connectedState.paymentBusiness.useFingerprintState

    /**
     * The write goes to autoLightFlag, the same entry getSecondPanel returns, so that panel sees
     * the new value.
     */
    override fun toggleFilter(enabled: Boolean) {
        val myCardsBusiness = connectedState.myCardsBusiness
        myCardsBusiness.logger.log("changeAutoLightSetting: $enabled")
        myCardsBusiness.autoLightFlag.setValue(enabled)
    }

    override fun getSecondPanel(): CacheNamespace.PrefixedDefaultValueCache<Boolean> {
        return autoLightFlow
    }

    /**
     * The busy flag is written to the fingerprint setting, the one getFirstPanel returns.
     */
    override fun setBusy(busy: Boolean) {
                connectedState.paymentBusiness.setUserCanUseFingerprint(busy)
    }

    override fun getFirstPanel(): CacheNamespace.PrefixedDefaultValueCache<Boolean> {
        return stateFlow
    }

    // The settings under the names that the card options screen reads and writes them by.
    override fun setFingerprintEnabled(enabled: Boolean) = setBusy(enabled)
    override fun setAutoLightEnabled(enabled: Boolean) {
        toggleFilter(enabled)
    }
    override fun autoLightEnabled() = getSecondPanel()
    override fun fingerprintEnabled() = getFirstPanel()
}
