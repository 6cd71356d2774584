package oblavio

import fr.valtavik.fidelite.model.models.oblavio.OblaVioConsents
import kotlinx.coroutines.flow.Flow

/** The paperless receipts' data as the screen reads it: the counter, the two consents, the choice. */
interface OblaVioService {
    fun accountHeader(): Flow<OblaVioHeader>
    fun consents(): Flow<OblaVioConsents>
    suspend fun setDemat(enabled: Boolean)
    fun pageName(): String
}

/** The counter's header: its label and the number of receipts saved. */
class OblaVioHeader(val label: String, val value: String)

/** Paperless is on when both the receipts and the vouchers are paperless. */
val OblaVioConsents.dematAccepted: Boolean get() = receipt
val OblaVioConsents.dematActive: Boolean get() = voucher
