package app.mycards

import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.model.models.vouchers.Voucher
import kotlinx.coroutines.CoroutineScope
import cybetia.ConnectedState
import store.Data
import store.loadIfExpired
import time.Timestamp
import kotlin.coroutines.CoroutineContext

/**
 * Reads and refreshes go through the same userBm.vouchersState, so a refresh is seen by observers
 * of vouchersState.
 */
class VouchersScreenModel(override val coroutineContext: CoroutineContext, private val connectedState: ConnectedState) : VouchersModel, CoroutineScope {

    override val vouchersState: Data<List<Voucher>> = connectedState.userBm.vouchersState

    @Suppress("UNCHECKED_CAST")
    override val userInfosState: Data<UserInfos> = connectedState.userBm.meStateFlow as Data<UserInfos>

    override suspend fun refresh() {
        // Loads only when the held data has expired; otherwise nothing is fetched.
        connectedState.userBm.vouchersState.loadIfExpired()
    }

    // Time of the vouchers currently held, if any
    override val tracker: Timestamp?
        get() = vouchersState.current?.let { Timestamp.fromMillis(it.timestamp) }
}
