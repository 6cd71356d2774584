package app.transaction

import tech.skot.core.components.SKComponentVC

/** The view contract of a receipt's total line ([TransactionTotalItem]). */
interface TotalBinder : SKComponentVC
