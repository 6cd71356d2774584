/*
 * Startup step given to DeepLinkRouter as appInitializer. It stores the restored state, then
 * points shared UI settings at this app's activity, layouts and message displayer.
 */
package app.factory

import forms.App
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.states.restoreState
import fr.valtavik.fidelite.states.rootState
import navigation.Cached
import navigation.ViewBinder
import app.scanner.BarcodeScannerFactory

internal object AppStartupCoroutine {
    suspend operator fun invoke() {
        val restored = restoreState()
        // Both holders get the same restored object, so readers of either see one state.
        rootState = restored
        ServicesKt.rootState = restored
        Cached.activityClass = RootActivity::class.java
        App.menuLayoutId = R.layout.casino_field_input
        BarcodeScannerFactory.layoutOverride = R.layout.sk_scanner_preview
        ViewBinder.displayMessage = MessageDisplayer
    }
}
