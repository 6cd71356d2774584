/*
 * Loads the receipt for a transaction, stores its products, then chooses the next screen. The
 * fetched products of every category are flattened into unselected TransactionProduct rows with a
 * formatted quantity and price, and saved with the transaction. If the receipt's loyalty card
 * number differs from the card read from loadingFlow, a CardInfosEvent is shown and the function
 * returns. Otherwise the order item read from transactionsFlow decides where to navigate.
 */
package faq

import app.deeplink.formatPrice
import app.fidelity.model.OrderItem
import app.fidelity.model.OrderItem.PromoItem.PromoWithId
import app.fidelity.model.OrderItem.PromoItem.PromoWithoutId
import app.fidelity.model.TransactionProduct
import app.factory.ServicesKt
import fr.valtavik.fidelite.model.models.transactions.Transaction
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

suspend fun FaqContactTdcScreen2.transactionReceiptItems(transaction: Transaction) {
    transactionRepository.fetchTransactions(
        receiptId = transaction.receiptId,
        storeCode = transaction.storeCode,
    ).let { transactionResponse ->

        val list = transactionResponse.productsByCategory.map { it.products }
            .flatten().map {
                // The quantity label is read once per product, and the product's quantity is
                // formatted into it as a string.
                val quantityLabel = ServicesKt.analyticsTracker.quantityLabel
                TransactionProduct(
                    label = it.name,
                    quantity = quantityLabel.format(it.quantity.toString()),
                    price = it.linePrice.formatPrice(),
                    selected = false
                )
            }

        transactionRepository.saveTransaction(
            transaction = transaction,
            orderItems = ArrayList(list),
        )
        val fidelityCardInfos: FidelityCardInfos =
            transactionRepository.loadingFlow.getValueWithTimeout(null)

        // On a card mismatch, navigation goes to the card event with cardFidStatus 1. It returns
        // before transactionsFlow is read, so no order-item navigation follows.
        if (transactionResponse.fid.cardNumber != fidelityCardInfos.cardNumber) {
            navigate(
                CardInfosEvent(
                    connectedState = connectedState,
                    cardFidStatus = 1,
                    cardFid = fidelityCardInfos,
                    fidCard = transactionResponse.fid
                )
            )
            return
        }

        // Only the two promo subtypes lead to navigation; any other value, null included, is just
        // logged.
        when (val orderItem: OrderItem? =
            transactionRepository.transactionsFlow.getValueWithTimeout(null)) {
            is PromoWithId -> {
                // A promo with an id goes to the transactions screen when expiryCheck returns
                // false, and to the connected contact screen for any other result.
                when (orderItem.expiryCheck()) {
                    false -> navigate(
                        TransactionsScreen(connectedState = connectedState)
                    )

                    else ->
                        navigate(
                            FaqContactConnectedScreen(connectedStateContract = connectedState)
                        )
                }
            }

            is PromoWithoutId -> {
                // A promo without an id always goes to the transactions screen, with no expiry
                // check.
                navigate(
                    TransactionsScreen(
                        connectedState = connectedState
                    )
                )
            }

            else -> logTag.log("nothing to do! Only type CustomerService.Promo should be here")
        }
    }
}
