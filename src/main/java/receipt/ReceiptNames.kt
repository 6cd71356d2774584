// The receipt row's view under the name that the FAQ's receipt rows give it.
package receipt

typealias ReceiptItemPresenter = transactions.ui.TransactionReceiptItem
