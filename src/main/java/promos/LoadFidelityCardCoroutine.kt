/*
 * Loads the card infos and shows them as an icon in the target's listDel.
 */
package promos

import app.fidelity.model.toCardIcon

class LoadFidelityCardCoroutine(private val target: MesPromosEmptyView) {

    suspend fun run() {
        with(target) {
            // connectedFlow must implement FidelityCardInfosSource, as FidelityCardCoroutineScope
            // does, or this cast throws ClassCastException.
            listDel.setPresenter((connectedFlow as FidelityCardInfosSource).getCardInfos().get(null).toCardIcon())
        }
    }
}
