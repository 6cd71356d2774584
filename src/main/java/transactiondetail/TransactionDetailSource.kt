package transactiondetail

import app.cache.DataSource
import app.receipt.TransactionDetail
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

/**
 * What the transaction detail screen asks of its model: one receipt's detail, the loyalty card
 * that the rows are built for, and the API address that the share event reports.
 */
interface TransactionDetailSource {
    suspend fun fetchTransactionDetail(retailerId: String, transactionId: String): TransactionDetail

    fun fidelityCard(): DataSource<FidelityCardInfos>

    fun baseUrl(): String
}
