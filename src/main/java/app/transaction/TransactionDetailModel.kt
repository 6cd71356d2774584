/*
 * Wraps a transaction's checkout, operator, receipt and store code into a barcode delegate, which
 * sessionManager creates once at construction and viewProxy returns.
 */
package app.transaction

import app.factory.sessionManager
import app.receipt.TransactionDetail
import cs.BaseItem
import cs.ItemDelegate

class TransactionDetailModel(transactionDetail: TransactionDetail) : BaseItem() {

    override fun viewProxy(): ItemDelegate = details

    private val details: BarcodeBinding

    fun refresh() {
    }

    init {
        details = sessionManager.createBarcode(
            checkout = transactionDetail.checkout,
            operator = transactionDetail.operatorName,
            receiptId = transactionDetail.receipt.toString(),
            storeId = transactionDetail.storeCode
        )
    }
}
