package app.transaction

import tech.skot.core.components.SKComponentVC

/** The view contract of a receipt's savings header ([TransactionDetailHeader]). */
interface CreateAccountContract : SKComponentVC
