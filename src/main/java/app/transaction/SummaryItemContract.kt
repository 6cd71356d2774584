package app.transaction

import tech.skot.core.components.SKComponentVC

/** The view contract of a receipt's summary row ([TransactionSummaryItem]). */
interface SummaryItemContract : SKComponentVC
