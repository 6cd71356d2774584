/*
 * Supplies the card info screen from the connected state. The promo count is the promos list
 * mapped to its size, so it follows that list. The card infos are the user's card info state,
 * returned as the same object on every read.
 */
package app.mycards

import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import kotlinx.coroutines.CoroutineScope
import cybetia.ConnectedState
import app.cache.DataSource as Data
import app.cache.ResourceFlow as Observable
import app.core.mapState as mapList
import kotlin.coroutines.CoroutineContext

class MyCardInfoNoPaymentScreenModel(override val coroutineContext: CoroutineContext, connectedState: ConnectedState) : CardInfoModel, CoroutineScope {
    override val nbPromos: Observable<Int> = connectedState.promosBm.promos.mapList { it.size }

    private val fidelityCardInfosState = connectedState.userBm.fidelityCardInfosState

    @Suppress("UNCHECKED_CAST")
    override val fidelityCardInfos: Data<FidelityCardInfos>
        get() = fidelityCardInfosState as Data<FidelityCardInfos>
}
