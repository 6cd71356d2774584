package pelberia

import tech.skot.core.components.SKScreenVC

/** The popin that offers the store's Wi-Fi (WifiAvailableScreen): onReady when it is shown, onRetry on its button. */
interface AddCbEnrollScreenBinder : SKScreenVC {
    fun onReady()
    fun onRetry()
}
