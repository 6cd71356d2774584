package transactiondetail

import tech.skot.core.components.SKScreenVC

/** The view contract of the transactions screen ([MyTransactionsScreenView]): the empty state and its text. */
interface TransactionsView : SKScreenVC {
    var emptyLabel: String
    var showEmptyView: Boolean
}
