package transaction

import tech.skot.core.components.SKComponentVC

/** The view contract of a labelled row of the transactions and catalogues lists (`transactions.ui.TransactionSubtitleItem`). */
interface TransactionItemDelegate : SKComponentVC
