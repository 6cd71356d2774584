/*
 * Exposes the connected user's fidelity card infos as a card data source, inside a coroutine scope
 * built from the given context.
 */
package app.onboarding

import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.cache.DataSource
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

class FidelityCardScope(override val coroutineContext: CoroutineContext,
                            connectedState: ConnectedState
) : FidelityCardFlowSource, CoroutineScope {

    /**
     * At run time only the DataSource type is checked, not its element type.
     */
    override val fidelityCardFlow: DataSource<FidelityCardInfos> = connectedState.userBusiness.fidelityCardInfos as DataSource<FidelityCardInfos>
}
