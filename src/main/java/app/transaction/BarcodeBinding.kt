package app.transaction

import tech.skot.core.components.SKComponentVC

/** The view contract of a receipt's codes block ([TransactionCodesItem]): checkout, operator, receipt and store. */
interface BarcodeBinding : SKComponentVC
