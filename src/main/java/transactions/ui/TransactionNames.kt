// A transaction's fields under the names that the receipt rows read them by.
package transactions.ui

import fr.valtavik.fidelite.model.models.transactions.Transaction

/** The store where the transaction took place; empty when it took place in none. */
val Transaction.storeName: String get() = libMagasin
val Transaction.storeCode: String get() = libMagasin

/** The banner's name, shown when the transaction took place in no store. */
val Transaction.label: String get() = libEnseigne

/** What the transaction put on the loyalty account. */
val Transaction.savings: Double get() = pmeAmount

/** The transactions list's label row and its view contract, as the view injector and its model name them: a text row, as a day's subtitle is. */
typealias LabelView = TransactionSubtitleItem
typealias TransactionLabel = TransactionSubtitle
