package app.mycards

import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.model.models.vouchers.Voucher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import cybetia.ConnectedState
import app.cache.DataSource as Data
import kotlinx.datetime.Instant as Timestamp
import kotlin.coroutines.CoroutineContext

/**
 * Reads and refreshes go through the same userBusiness.vouchersState, so a refresh is seen by observers
 * of vouchersState.
 */
class VouchersScreenModel(override val coroutineContext: CoroutineContext, private val connectedState: ConnectedState) : UserSource, MyCardsModel, CoroutineScope {

    private val vouchersState: Data<List<Voucher>> = connectedState.userBusiness.vouchersState

    @Suppress("UNCHECKED_CAST")
    private val userInfosState: Data<UserInfos> = connectedState.userBusiness.meStateFlow as Data<UserInfos>

    init {
        // the vouchers sheet's list and total follow the user and the vouchers from its start (a failed load leaves them)
        launch { runCatching { userInfosState.get() } }
        launch { runCatching { refresh() } }
    }

    /** The user and the vouchers, as the vouchers sheet (MyCardsScreenVM) follows them. */
    @get:JvmName("userSource") override val user: Data<UserInfos> get() = userInfosState
    @get:JvmName("vouchersSource") override val vouchers: Data<List<Voucher>> get() = vouchersState

    override fun getVouchers() = vouchersState

    override fun getUser() = userInfosState

    override suspend fun refresh() {
        // Loads only when the held data has expired; otherwise nothing is fetched.
        connectedState.userBusiness.vouchersState.get()
    }

    // Time of the vouchers currently held, if any
    override fun getTracker(): Timestamp? = vouchersState.current?.let { Timestamp.fromEpochMilliseconds(it.timestamp) }
}
