// The app's shortcut globals (app/factory/ServicesKt.kt) under the names this package's callers import.
package app.app.factory

import cybetia.RootState

fun getRootState(): RootState = fr.valtavik.fidelite.states.getRootState()
